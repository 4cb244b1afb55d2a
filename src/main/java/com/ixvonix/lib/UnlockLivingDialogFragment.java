package com.ixvonix.lib;

/**
 * The living-picture unlock offer as the gallery list's click holds it
 * (ActivityIntents.createUnlockDialog): onUnlock and onCancel are its two actions, the names that
 * caller sets in place of positiveAction and negativeAction.
 */
public class UnlockLivingDialogFragment extends UnlockLivingTaskDialog {
    public Runnable onUnlock;
    public Runnable onCancel;

    @Override
    public Runnable unlockAction() {
        return onUnlock != null ? onUnlock : positiveAction;
    }

    @Override
    public Runnable cancelAction() {
        return onCancel != null ? onCancel : negativeAction;
    }
}
