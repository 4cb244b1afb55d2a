package com.smaato.sdk.core.util.notifier;

/**
 * Stand-in for Smaato SDK's ChangeNotifier (the SDK is not served here), with the members the app's merged code
 * calls; they do nothing.
 */
public interface ChangeNotifier<T> {
    interface Listener<T> {
        void onNextValue(T value);
    }
}
