/*
 * Collects a feedback message and hands it to a mail app. onCreate builds the screen from its
 * layout, keeps the description and reply-address fields, and gives the submit view a SaveListener
 * bound to this screen. submitForm reads those fields and the launching intent's extras to build a
 * subject and a body for an ACTION_SENDTO mailto intent, started for a result with requestCode.
 * onActivityResult matches that code to report RESULT_OK and close the form.
 */
package com.norsalix.art.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.ViewCompat;

import com.ixvonix.lib.MultiCallback;
import com.ixvonix.lib.SubmitFormView;
import com.norsalix.art.R;

/**
 * The feedback form: the chosen help topic (extra title_text, with first_title_index and
 * second_title_index), a description and an optional reply address. Submitting hands the form to
 * a mail app; back from it, the form closes.
 */
public class SubmitFormActivity extends BaseActivity {
    /** The request code the mail app is started with. */
    public static int requestCode = 1001;

    /**
     * The description; submitForm trims it and refuses to send when nothing is left.
     */
    public EditText contentView;
    /**
     * The optional reply address; when it is blank after trimming, the body gets no "Reply to"
     * line.
     */
    public EditText emailView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_submit_form, null, false);
        setContentView(root);
        // The root takes the system bars' insets as its padding.
        ViewCompat.setOnApplyWindowInsetsListener(root, new MultiCallback(0));
        root.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        String topic = getIntent().getStringExtra("title_text");
        ((TextView) root.findViewById(R.id.tv_topic)).setText(topic != null ? topic : "");
        contentView = root.findViewById(R.id.et_content);
        emailView = root.findViewById(R.id.et_email);
        SubmitFormView submitView = root.findViewById(R.id.tv_submit);
        // The listener is given this screen; both fields must be set, as they are here, before
        // submitForm reads them.
        submitView.saveListener = new SubmitFormView.SaveListener(this);
    }

    /** Sends the form by mail; an empty description is refused with a hint. */
    public void submitForm() {
        String content = contentView.getText().toString().trim();
        if (content.isEmpty()) {
            Toast.makeText(this, R.string.faq_submit_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        String topic = getIntent().getStringExtra("title_text");
        // Example: with title_text "Billing" the subject is the formatted mail subject plus " -
        // Billing"; with no title_text nothing is appended.
        String subject = getString(R.string.faq_mail_subject, getString(R.string.app_name))
                + (topic != null ? " - " + topic : "");
        StringBuilder body = new StringBuilder(content).append("\n\n");
        String email = emailView.getText().toString().trim();
        if (!email.isEmpty()) {
            body.append("Reply to: ").append(email).append('\n');
        }
        // Missing index extras fall back to FaqFirstActivity.NO_VALUE, so both parts of the topic
        // line are always written.
        body.append("Topic: ")
                .append(getIntent().getIntExtra("first_title_index", FaqFirstActivity.NO_VALUE)).append('/')
                .append(getIntent().getIntExtra("second_title_index", FaqFirstActivity.NO_VALUE)).append('\n')
                .append("Device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append(", Android ").append(Build.VERSION.RELEASE);

        // ACTION_SENDTO with a mailto URI offers the form only to apps that handle mailto.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString());
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // With no mail app, startActivityForResult throws; the form stays open and shows a
            // hint.
            Toast.makeText(this, R.string.faq_no_mail_app, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        // Any result for this request closes the form, even when no mail was sent, since
        // resultCode is not checked.
        if (code == requestCode) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
