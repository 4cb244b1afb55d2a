/*
 * Drives the feedback activity under Robolectric in one test. It starts the screen by class name
 * and forces the list to lay out so its rows exist. It then clicks rows and checks the adapter's
 * selected set after each step.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.FeedbackOption;
import com.norsalix.art.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

/** The feedback screen lists its options under its English title; a tap chooses an option, another lets it go. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    @Test
    public void tapsChooseAndReleaseOptions() {
        Intent intent = new Intent().setClassName(ApplicationProvider.getApplicationContext(),
                "com.norsalix.art.activity.FeedbackActivity");
        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertEquals("Paint by Number Feedback", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());

        RecyclerView list = activity.findViewById(R.id.rv_content);
        // A RecyclerView creates no child views until it is measured and laid out, so without
        // these two calls getChildCount would report 0.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        assertEquals(5, list.getChildCount());
        TextView row = (TextView) list.getChildAt(1);
        assertEquals("Pictures are too hard to finish", row.getText().toString());

        row.performClick();
        list.getChildAt(4).performClick();
        // The assert builds new FeedbackOption instances, so it passes only if options compare
        // equal by their string resource id; being a set, the click order does not matter.
        assertEquals(Set.of(new FeedbackOption(R.string.feedback_option_hard),
                new FeedbackOption(R.string.feedback_option_other)), activity.adapter.selectedItems);
        // A second click on the same row removes its option, leaving only the option from child 4.
        row.performClick();
        assertEquals(Set.of(new FeedbackOption(R.string.feedback_option_other)), activity.adapter.selectedItems);
    }
}
