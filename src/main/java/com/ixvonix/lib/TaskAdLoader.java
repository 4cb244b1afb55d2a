/*
 * Coroutine body that records an "ad" event for placement on the activity's AdConfigViewModel and
 * finishes in one step without suspending. create builds a fresh instance per launch, and invoke
 * runs that instance's body.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TaskAdLoader extends SuspendBlock implements Callback2 {
  public final PaintingTaskActivity activity;

  public final String placement;

  public TaskAdLoader(PaintingTaskActivity activity, String placement, Continuation completion) {
    // Arity 2 matches invoke's two arguments, the scope and the completion.
    super(2, completion);
    this.activity = activity;
    this.placement = placement;
  }

  @Override
  public final Continuation create(Object result, Continuation completion) {
    // Each launch gets a fresh instance carrying the same activity and placement.
    return new TaskAdLoader(this.activity, this.placement, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    TaskAdLoader loader = (TaskAdLoader) create((CoroutineScope) scope, (Continuation) completion);
    Unit unit = Unit.INSTANCE;
    // Runs the body directly; its result is discarded and Unit is returned.
    loader.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A failed result passed in is thrown before any work is done.
    ResultUtils.throwOnFailure(result);
    AdConfigViewModel viewModel = (AdConfigViewModel) this.activity.lazyConfig.getValue();
    String placement = this.placement;
    viewModel.getClass();
    AdConfigViewModel.record(placement, "ad");
    return Unit.INSTANCE;
  }
}
