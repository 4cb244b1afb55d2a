package com.ixvonix.lib;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** Stand-in for Material's bottom-sheet edge-to-edge callback (a private part of the library): it changes nothing. */
public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsCompat insets) {
    }

    public void applyToWindow(Window window) {
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
