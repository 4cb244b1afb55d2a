package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.activity.SubmitFormActivity;

/**
 * The feedback form's submit button. A click asks saveListener's owner, the SubmitFormActivity, to
 * send the form, as ClickDispatchListener kind 23 does (that dispatcher waits in src/unbuilt for
 * screens no file has); without a saveListener it does nothing.
 */
public final class SubmitFormView extends AppCompatTextView {
    public SaveListener saveListener;

    public SubmitFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (saveListener != null) {
                ((SubmitFormActivity) saveListener.owner).submitForm();
            }
        });
    }

    /** Names the screen that sends the form. */
    public static final class SaveListener {
        public final Activity owner;

        public SaveListener(Activity owner) {
            this.owner = owner;
        }
    }
}
