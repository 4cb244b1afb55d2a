/*
 * Wraps a Continuation2 for a ContinuationState owner and forwards cancellation, context, activity
 * checks and resumption to it. The two resume paths clear the owner's field through ownerUpdater.
 * In both, the handler given to the delegate is a ResumeHandler bound to the owner and this
 * holder, kind 0 for completeResume and kind 1 for tryResume, and not the handler the caller
 * passed in.
 */
package com.ixvonix.lib;

public final class ContinuationHolder implements ResumableContinuation, QueueWaiter {
   public final ContinuationState owner;
   public final Continuation2 delegate;

   public ContinuationHolder(ContinuationState owner, Continuation2 delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final void onCancellation(ResumeValue segment, int index) {
      this.delegate.onCancellation(segment, index);
   }

   @Override
   public final void completeResume(Callback1 onCancel, Object value) {
      // Cleared before the delegate resumes, so the owner's field is null by the time the resumed
      // code runs.
      ContinuationState.ownerUpdater.set(this.owner, null);
      this.delegate.completeResume(new ResumeHandler(this.owner, this, 0), value);
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.delegate.cancel(cause);
   }

   @Override
   public final ExecutionContext getContext() {
      return this.delegate.context;
   }

   @Override
   public final boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public final ResumeToken tryResume(Callback1 onCancel, Object value) {
      ResumeToken token;
      // The field is cleared only when the delegate accepted the resume, that is when it returned
      // a non-null token; a null token leaves it as it was.
      if ((token = this.delegate.tryResumeWithHandler(new ResumeHandler(this.owner, this, 1), value)) != null) {
         ContinuationState.ownerUpdater.set(this.owner, null);
      }

      return token;
   }

   @Override
   public final void completeResumeValue(Object token) {
      this.delegate.completeResumeValue(token);
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }
}
