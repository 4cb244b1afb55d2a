/*
 * Handles clicks in a long-press hint dialog, with kind picking the action. Kind 0 hides the hint
 * view and shows the container; any other kind clears the static LongPressHintDialog.isShowing
 * flag and dismisses the dialog.
 */
package com.ixvonix.lib;

import android.view.View;

public final class HintClickListener implements View.OnClickListener {
   public final int kind;
   public final LongPressHintDialog owner;

   public HintClickListener(LongPressHintDialog owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      LongPressHintDialog dialog = this.owner;
      switch(this.kind) {
      case 0:
         View hintView = dialog.longPressHint;
         // A missing view ends the click by throwing. When only the container is missing, the hint
         // has already been hidden.
         if (hintView != null) {
            hintView.setVisibility(View.GONE);
            hintView = dialog.container;
            if (hintView != null) {
               hintView.setVisibility(View.VISIBLE);
            } else {
               Checks.throwUninitialized("clContainer");
               throw null;
            }
         } else {
            Checks.throwUninitialized("clLongPressHint");
            throw null;
         }
         return;
      default:
         // Throws if owner is null, before the shared isShowing flag is cleared.
         dialog.getClass();
         LongPressHintDialog.isShowing = false;
         dialog.dismissAllowingStateLoss();
      }
   }
}
