package com.ixvonix.lib;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * Records the given placement under "ad" on the activity's AdConfigViewModel. It runs to
 * completion without suspending.
 */
public final class TaskAdLoader extends hd0 implements Ww {
  public final PaintingTaskActivity activity;

  public final String placement;

  public TaskAdLoader(PaintingTaskActivity activity, String placement, ki completion) {
    super(2, completion);
    this.activity = activity;
    this.placement = placement;
  }

  @Override
  public final ki create(Object result, ki completion) {
    return new TaskAdLoader(this.activity, this.placement, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Each invocation builds a fresh instance, so runs never share state.
    TaskAdLoader loader = (TaskAdLoader) create((Ji) scope, (ki) completion);
    Wj0 unit = Wj0.a;
    loader.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Ki suspended = Ki.COROUTINE_SUSPENDED;
    ResultUtils.throwOnFailure(result);
    AdConfigViewModel viewModel = (AdConfigViewModel) this.activity.lazyConfig.getValue();
    String placement = this.placement;
    viewModel.getClass();
    AdConfigViewModel.record(placement, "ad");
    return Wj0.a;
  }
}
