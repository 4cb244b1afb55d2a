package com.ixvonix.lib;

import android.view.View;

/**
 * Stand-in for the Facebook SDK's automatic text-field capture, as the app's merged code names it:
 * it would read a focused EditText for suggested events; the SDK is not here, so it reads nothing.
 */
public final class EditTextFocusHandler {
    public void handleEditText(View view) {
    }
}
