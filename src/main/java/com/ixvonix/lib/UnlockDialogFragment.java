package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The dialog that offers to unlock a painting with a bonus; on unlock (TaskAction kind 1) it
 * records the unlock, starts the painting screen and closes. intentTracker keeps what it started.
 */
public class UnlockDialogFragment extends DialogFragment {
    public final Lazy<IntentTracker> intentTracker = LazyKt.lazy(IntentTracker::new);
}
