package com.ixvonix.lib;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Ref;

/**
 * The end of a background job on the main thread, chosen by kind. Kind 17 ends the logout: the
 * loading indicator goes, and on success the logout dialog (onLoggedOut's target) is told; a failure
 * is shown as a toast.
 */
public final class ResultAction implements AsyncJob.Observer {
    private final FragmentActivity activity;
    private final IndexedAction onLoggedOut;
    public final Ref.ObjectRef first;
    public final Ref.ObjectRef second;
    private final int kind;

    public ResultAction(FragmentActivity activity, IndexedAction onLoggedOut, Ref.ObjectRef first,
            Ref.ObjectRef second, int kind) {
        this.activity = activity;
        this.onLoggedOut = onLoggedOut;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        LoadingIndicator.hide(activity);
        Object target = onLoggedOut.target;
        if (target instanceof LogoutDialog) {
            ((LogoutDialog) target).onLoggedOut(Boolean.TRUE.equals(first.element));
        }
    }

    @Override
    public void onError(Throwable error) {
        LoadingIndicator.hide(activity);
        Context context = activity;
        String message = error.getMessage();
        Toast.makeText(context, message != null ? message : error.toString(), Toast.LENGTH_SHORT).show();
    }
}
