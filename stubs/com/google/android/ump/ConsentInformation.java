package com.google.android.ump;

/** Stand-in for the User Messaging Platform's consent information (not served here): only the listener type of a finished consent info update. */
public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }
}
