package com.ixvonix.lib;

/**
 * Small state kept by screens and stores: which kind of state it is, and for the coupon dialog
 * the view that shows the coupon code (copied to the clipboard on click).
 */
public final class TaskState {
    public final int kind;
    public Object couponCodeView;

    public TaskState(int kind) {
        this.kind = kind;
    }
}
