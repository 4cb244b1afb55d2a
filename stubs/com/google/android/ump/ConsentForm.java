package com.google.android.ump;

/**
 * Stand-in for Google's User Messaging Platform (com.google.android.ump), which the registry here
 * does not serve: the consent form type only; nothing shows a form.
 */
public interface ConsentForm {
}
