/*
 * Animator listener that collapses a body view beside a message list. At construction it saves the
 * body's top margin and the list's bottom padding. When the animation starts it sets the owner's
 * inputState to 3. When it ends it restores the margin, hides the body with GONE, sets the list's
 * bottom padding to the input box height plus the saved padding, and sets inputState to 4.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import zendesk.classic.messaging.ui.InputBox;

public final class InputBoxHideAnimatorListener extends AnimatorListenerAdapter {

    public final InputBoxOwner owner;
    public final ViewGroup.MarginLayoutParams params;
    public final RecyclerView recyclerView;
    public final View bodyView;
    public final InputBox inputBox;
    public final int initialTopMargin;
    public final int initialPaddingBottom;

    public InputBoxHideAnimatorListener(InputBoxOwner owner, ViewGroup.MarginLayoutParams params, RecyclerView recyclerView, View bodyView, InputBox inputBox) {
        this.owner = owner;
        this.params = params;
        this.recyclerView = recyclerView;
        this.bodyView = bodyView;
        this.inputBox = inputBox;
        // Captured before the animation alters them, so the listener must be built before the
        // animator starts changing these values.
        this.initialTopMargin = params.topMargin;
        this.initialPaddingBottom = recyclerView.getPaddingBottom();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        this.owner.inputState = 3;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ViewGroup.MarginLayoutParams lp = this.params;
        int topMargin = this.initialTopMargin;
        lp.topMargin = topMargin;
        View view = this.bodyView;
        // setLayoutParams applies the restored margin; changing the field alone does not request a
        // new layout.
        view.setLayoutParams(lp);
        view.setVisibility(View.GONE);
        RecyclerView recyclerView = this.recyclerView;
        // Example: a 120 px input box and a saved padding of 16 px give a bottom padding of 136
        // px.
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), this.inputBox.getHeight() + this.initialPaddingBottom);

        this.owner.inputState = 4;
    }
}
