package com.ixvonix.lib;

import android.content.Context;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Ref;

/**
 * Background work chosen by kind. Kind 14 logs the user out of the cloud save: it records whether a
 * user was signed in (first) and the sync state before (second), signs out and marks the sync state
 * "NONE" (nothing synced for nobody).
 */
public final class IndexedCallable implements Callable<Object> {
    private final Object target;
    private final Ref.ObjectRef first;
    private final Ref.ObjectRef second;
    private final int kind;

    public IndexedCallable(Object target, Ref.ObjectRef first, Ref.ObjectRef second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object call() {
        Context context = ((Context) target).getApplicationContext();
        first.element = SignInHelper.isSignedIn(context);
        second.element = Prefs.getString(context, "prefLastSyncState");
        FirebaseAuth.getInstance().signOut();
        GameDataSync.setLastSyncState(context, "NONE");
        return kotlin.Unit.INSTANCE;
    }
}
