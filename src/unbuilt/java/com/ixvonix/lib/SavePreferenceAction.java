package com.ixvonix.lib;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Coroutine block that writes value under PreferenceKeys.storeKey into the MutablePreferences it
 * receives.
 */
public final class SavePreferenceAction extends SuspendBlock implements TwoArgFunction {

    public Object preferences;

    public final String value;

    public SavePreferenceAction(String value, Continuation3 continuation3) {
        super(2, continuation3);
        this.value = value;
    }

    @Override
    public final Continuation3 create(Object obj, Continuation3 continuation3) {
        // Each run gets a fresh instance holding the same value and the receiver preferences.
        SavePreferenceAction action = new SavePreferenceAction(this.value, continuation3);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // obj must be MutablePreferences. The block runs synchronously and Unit is returned.
        SavePreferenceAction action = (SavePreferenceAction) create((MutablePreferences) obj, (Continuation3) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        DebugFlags.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = PreferenceKeys.storeKey;
        mutablePreferences.d(key, this.value);
        return UnitValue.INSTANCE;
    }
}
