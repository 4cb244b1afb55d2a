package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The feedback form's submit button. A click asks saveListener's owner, the SubmitFormActivity, to
 * send the form (ClickDispatchListener kind 23); without a saveListener it does nothing.
 */
public final class SubmitFormView extends AppCompatTextView {
    public SaveListener saveListener;

    public SubmitFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickDispatchListener(this, 23));
    }

    /** Names the screen that sends the form. */
    public static final class SaveListener {
        public final Activity owner;

        public SaveListener(Activity owner) {
            this.owner = owner;
        }
    }
}
