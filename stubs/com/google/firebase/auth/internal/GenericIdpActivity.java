package com.google.firebase.auth.internal;

import android.app.Activity;

/**
 * Stand-in for Firebase Auth's web (identity provider) sign-in activity, which the app's merged
 * MultiTaskCallback names. Sign-in is not rebuilt: it is a plain activity that signs no one in.
 */
public class GenericIdpActivity extends Activity {
}
