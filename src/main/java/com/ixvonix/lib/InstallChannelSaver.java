/*
 * Coroutine body that stores the install channel in preferences when it differs from the stored
 * value. invoke builds a fresh copy through create and calls invokeSuspend directly, which runs to
 * the end without suspending and returns Unit. When the channel changed, the new value is written,
 * then GameDataSync.markUploadFailed is called with the shared-preference type and user properties
 * are updated.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.norsalix.art.PaintingApplication;

import java.lang.ref.Reference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class InstallChannelSaver extends SuspendBlock implements Callback2 {
   public final String channel;

   public InstallChannelSaver(String channel, Continuation completion) {
      super(2, completion);
      this.channel = channel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new InstallChannelSaver(this.channel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // A new instance per invocation gives each run its own completion.
      InstallChannelSaver saver = (InstallChannelSaver)this.create((CoroutineScope)scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      saver.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultUtils.throwOnFailure(result);
      Reference contextRef = AppContextHolder.contextRef;
      Context context;
      // The context comes from the held reference, else from ContextProvider.current(), else from
      // the application instance, which must be non-null or checkNotNull throws.
      if (contextRef == null || (context = (Context)contextRef.get()) == null) {
         context = ContextProvider.current();
         if (context == null) {
            context = PaintingApplication.instance;
            Checks.checkNotNull(context);
         }
      }

      String channel = this.channel;
      boolean loaded = Prefs.loaded;
      // Stores the install channel only when it changed, then reports the change.
      if (!Checks.areEqual(Prefs.getString(context, "pref_install_channel"), channel)) {
         Prefs.putString(context, "pref_install_channel", channel);
         LazyValue3 analytics = GameDataSync.syncStateLazy;
         GameDataSync.markUploadFailed(context, "type_shared_preference");
         String channelKey = ChannelKey.value;
         Checks.updateUserProperties(context, true);
      }

      return Unit.INSTANCE;
   }
}
