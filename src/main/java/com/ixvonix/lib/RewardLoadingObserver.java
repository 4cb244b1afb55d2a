package com.ixvonix.lib;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What the reward loading dialog observes. Kind 0: the ad-ticket count, which shows the "use an ad
 * ticket" button (with the count) while there is one. Kind 1: the premium state; a user who has
 * just become premium needs no ad, so the dialog closes. Kind 2: a purchase made from the dialog,
 * which is handed to notifySkuPurchased.
 */
public final class RewardLoadingObserver implements Function1<Object, Object> {
    public final RewardLoadingDialog dialog;
    public final int kind;

    public RewardLoadingObserver(RewardLoadingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                int count = value instanceof Integer ? (Integer) value : 0;
                if (dialog.clUseAdTicket != null) {
                    dialog.clUseAdTicket.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                }
                if (dialog.tvFloatingAdTicketCount != null) {
                    dialog.tvFloatingAdTicketCount.setText(String.valueOf(count));
                }
                break;
            }
            case 1:
                if (Boolean.TRUE.equals(value) && dialog.isAdded()) {
                    dialog.dismissAllowingStateLoss();
                }
                break;
            default:
                if (value instanceof Purchase) {
                    dialog.notifySkuPurchased((Purchase) value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
