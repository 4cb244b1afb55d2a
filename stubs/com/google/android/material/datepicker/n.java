package com.google.android.material.datepicker;

import android.widget.Button;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Stand-in for the date picker's private header-toggle state as the obfuscated Material build that
 * the app was made with names it (class n; A the confirm button, y the header toggle, n the input
 * mode, d() the date selector, h() the toggle's description update, g() the picker fragment swap).
 * Material's public API has no such type; ClickDispatchListener kind 1 casts to it. Nothing in the
 * app creates one. Only the members called are here; h() and g() do nothing.
 */
public class n {
    public Button A;
    public CheckableImageButton y;
    public int n;
    private final Selector selector = new Selector();

    public Selector d() {
        return selector;
    }

    public void h(CheckableImageButton toggle) {
    }

    public void g() {
    }

    /** Stand-in for the picker's date selector: l0() says whether a full selection is made (never here). */
    public static class Selector {
        public boolean l0() {
            return false;
        }
    }
}
