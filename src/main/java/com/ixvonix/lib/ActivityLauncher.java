package com.ixvonix.lib;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/** Starts screens for a fragment (the Daily page's painting screen). */
public final class ActivityLauncher {
    public final Fragment fragment;

    public ActivityLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    public void launch(Intent intent) {
        if (fragment.isAdded()) {
            fragment.startActivity(intent);
        }
    }
}
