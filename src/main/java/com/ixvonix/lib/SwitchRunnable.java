package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

// kind 0 serves ModuleEventColorNextActivity, any other kind serves TaskFinishedWithRecommendListActivity.
public final class SwitchRunnable extends ActivityIntents implements Runnable, DialogListener {
   /**
    * Set only by onFailure for kind 0 and by the navigation paths for other kinds. It makes
    * navigateAfterFinish run at most once per instance.
    */
   public boolean done;
   public final int kind;
   public final Object target;
   public final Object argument;

   public SwitchRunnable(int kind, Object target, Object argument) {
      super();
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      Object argument = this.argument;
      Object target = this.target;
      switch(this.kind) {
         case 0:
            // For kind 0, run does nothing until onFailure has set done. It then passes argument
            // as the source string.
            if (this.done) {
               int token = ModuleEventColorNextActivity.classInitToken;
               String source = (String)argument;
               ((ModuleEventColorNextActivity)target).handleRewardFailure(source);
            }
            break;
         default:
            PendingNavigation pending = (PendingNavigation)target;
            // A pending navigation takes over completely, and done is left unchanged.
            if (pending != null) {
               pending.proceed();
            } else if (!this.done) {
               this.done = true;
               int token = TaskFinishedWithRecommendListActivity.classInitToken;
               ((TaskFinishedWithRecommendListActivity)argument).navigateAfterFinish();
            }
      }
   }

   @Override
   public void onResult(Object result) {
      // Only kind 1 reacts here. Kind 0 and kinds above 1 ignore the result, although run sends
      // every non-zero kind down the navigation path.
      switch(this.kind) {
         case 0:
         default:
            break;
         case 1:
            if (!this.done) {
               this.done = true;
               int token = TaskFinishedWithRecommendListActivity.classInitToken;
               ((TaskFinishedWithRecommendListActivity)this.argument).navigateAfterFinish();
            }
      }
   }

   @Override
   public void onCancel() {
      switch(this.kind) {
         case 0:
         default:
            break;
         case 1:
            // Matches run: navigates only when there is no pending navigation, and only if no
            // other path has navigated yet.
            if (((PendingNavigation)this.target) == null && !this.done) {
               this.done = true;
               int token = TaskFinishedWithRecommendListActivity.classInitToken;
               ((TaskFinishedWithRecommendListActivity)this.argument).navigateAfterFinish();
            }
      }
   }

   @Override
   public void onFailure(int code, String message) {
      switch(this.kind) {
         case 0:
            // Marks the reward as failed so that a later run reports it.
            this.done = true;
            int token = ModuleEventColorNextActivity.classInitToken;
            break;
         default:
      }
   }

   @Override
   public void onDismiss() {
      switch(this.kind) {
         case 0:
         default:
            break;
         case 1:
            if (((PendingNavigation)this.target) == null && !this.done) {
               this.done = true;
               int token = TaskFinishedWithRecommendListActivity.classInitToken;
               ((TaskFinishedWithRecommendListActivity)this.argument).navigateAfterFinish();
            }
      }
   }

   // How the finish page (TaskFinishedWithRecommendListActivity.showAdThen, under the name
   // AdFinishAction) and the ad slots drive it.

   /** The flow goes on without an ad: the same as run. */
   public void proceed() {
      run();
   }

   /** The shown ad closed: the flow goes on (kind 0 reports a failure marked before). */
   @Override
   public void onAdClosed() {
      run();
   }

   /** No ad could be had: marked as failed (kind 0), then the flow goes on. */
   @Override
   public void onLoadFailed(String message) {
      onFailure(0, message);
      run();
   }

   /** The ad did not end the flow in time (DelayedCallCoroutine): handled as a cancel. */
   public void onTimeout() {
      onCancel();
   }
}
