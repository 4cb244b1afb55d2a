package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's entry class (not served here): only the listener type
 * of a loaded consent form; no form is ever loaded.
 */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
