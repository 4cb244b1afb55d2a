package com.ixvonix.lib;

import android.widget.EditText;

/**
 * Stand-in for the Material Components text field's password-toggle end icon (a library internal,
 * as the app's merged click dispatcher names it: ClickDispatchListener kind 15 swaps the field's
 * masking and then asks for the icon to be refreshed). The text field it belongs to is not part of
 * this build: no field, and the refresh does nothing.
 */
public class PasswordToggleHelper {
    public EditText editText;

    public void refreshToggleIcon() {
    }
}
