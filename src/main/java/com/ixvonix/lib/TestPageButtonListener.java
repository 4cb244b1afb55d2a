package com.ixvonix.lib;

import android.content.Intent;

import com.norsalix.art.activity.DeveloperActivity;

import kotlin.Unit;

/**
 * The developer screen's test-page buttons (single-click listeners), one class for two kinds:
 * 0 opens the push test page (PushTestActivity), 1 the UI test page (UiTestActivity). A page that
 * is not in this build is not opened.
 */
public final class TestPageButtonListener extends LambdaBase implements Callback1 {
    public final DeveloperActivity activity;
    public final int kind;

    public TestPageButtonListener(DeveloperActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        String page;
        switch (kind) {
            case 0:
                page = "com.norsalix.art.activity.PushTestActivity";
                break;
            case 1:
                page = "com.norsalix.art.activity.UiTestActivity";
                break;
            default:
                throw new IllegalStateException("TestPageButtonListener has no kind " + kind);
        }
        Intent intent = new Intent().setClassName(activity, page);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
        return Unit.INSTANCE;
    }
}
