/*
 * Opens the submit form with a title extra and checks what the submit button starts: a mail intent
 * when the description has text, nothing when it is empty. The open() helper builds a fresh
 * activity for each test, so the two tests share no screen state.
 */
package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feedback form's submit button hands the form to a mail app (ClickDispatchListener kind 23). */
@RunWith(RobolectricTestRunner.class)
public class SubmitFormActivityTest {
    private SubmitFormActivity open() {
        // The title_text value "Saving" is what the mail subject is expected to end with below.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SubmitFormActivity.class)
                .putExtra("title_text", "Saving");
        return Robolectric.buildActivity(SubmitFormActivity.class, intent).setup().get();
    }

    @Test
    public void submitSendsTheFormByMail() {
        SubmitFormActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_content)).setText("My picture is gone");
        activity.findViewById(R.id.tv_submit).performClick();

        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Only the subject's ending is fixed; whatever precedes " - Saving" is not checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" - Saving"));
        // The body must start with the typed text; anything appended after it is not checked.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("My picture is gone"));
    }

    @Test
    public void emptyDescriptionSendsNothing() {
        SubmitFormActivity activity = open();
        activity.findViewById(R.id.tv_submit).performClick();

        // With the description left empty, no activity is started at all, so
        // getNextStartedActivity returns null.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
