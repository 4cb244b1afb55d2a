/*
 * Task2 whose execute() calls performClick on the stored view. Both branches of the kind switch do
 * the same thing, so kind never changes the outcome.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ViewClickTask implements Task2 {
    public final int kind;
    public final View view;

    public ViewClickTask(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                this.view.performClick();
                return;
            default:
                this.view.performClick();
                return;
        }
    }
}
