/*
 * Two-argument suspend block that, given a MutablePreferences, passes PreferenceKeys.storeKey and
 * the held string to its d method and finishes without suspending. create makes a fresh copy bound
 * to the received preferences, and invoke runs that copy at once with Unit and returns Unit.
 */
package com.ixvonix.lib;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SavePreferenceAction extends SuspendBlock implements TwoArgFunction {

    public Object preferences;

    public final String value;

    public SavePreferenceAction(String value, Continuation continuation3) {
        super(2, continuation3);
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation3) {
        SavePreferenceAction action = new SavePreferenceAction(this.value, continuation3);
        action.preferences = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SavePreferenceAction action = (SavePreferenceAction) create((MutablePreferences) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed result is checked by DebugFlags.throwOnFailure before the preferences are
        // touched.
        DebugFlags.throwOnFailure(obj);
        MutablePreferences mutablePreferences = (MutablePreferences) this.preferences;
        Preferences.Key key = PreferenceKeys.storeKey;
        mutablePreferences.d(key, this.value);
        return Unit.INSTANCE;
    }
}
