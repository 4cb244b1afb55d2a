package com.ixvonix.lib;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A small dialog with one action button showing label; the button only closes it
 * (ClickDispatchListener's (dialog, label, code) form, kind 29).
 */
public class ActionDialog extends AppCompatDialog {
    public final String label;
    public final int code;

    public ActionDialog(Context context, String label, int code) {
        super(context);
        this.label = label;
        this.code = code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_v6_message);
        Button button = findViewById(R.id.v6_close);
        button.setText(label);
        button.setOnClickListener(new ClickDispatchListener(this, label, code));
    }
}
