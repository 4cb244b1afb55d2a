/*
 * Backs a settings store with a preferences DataStore. A shared delegate opens the named file and
 * replaces corrupted data with a fallback value. Each instance maps the DataStore's data flow into
 * a DataFlow bound to itself. The constructor then launches an initialization coroutine in a scope
 * built from the given context, so it returns before that coroutine finishes.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class SettingsStoreImpl implements SettingsStore {
    public static final SettingsSerializer SERIALIZER = new SettingsSerializer();
    /**
     * A singleton delegate, so every instance reaches the same DataStore for this file name within
     * the process.
     */
    public static final PreferenceDataStoreSingletonDelegate dataStoreDelegate = PreferenceDataStoreDelegateKt.a(DataStoreConfig.fileName,
            new ReplaceFileCorruptionHandler<>(Defaults.corruptionFallback));
    public final Context context;
    public final AtomicReference stateRef;
    public final CoroutineContext settings;

    public final DataFlow dataFlow;

    public SettingsStoreImpl(Context context2, CoroutineContext settings2) {
        // Only the context is null-checked. The coroutine context is stored as given.
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.settings = settings2;
        // Starts with no value.
        this.stateRef = new AtomicReference<>();
        DelegatedProperty property = SettingsSerializer.delegatedProperties[0];
        FlowSource flow = ((DataStore) dataStoreDelegate.a(context2, property)).getData();
        MapTransform mapped = new MapTransform(3, null);
        MappedFlow flow2 = new MappedFlow(flow, mapped);
        this.dataFlow = new DataFlow(flow2, this, 5);
        // Launched last, so the coroutine runs with dataFlow, stateRef and the other fields
        // already assigned.
        CoroutineBuilders.launch(AbstractSerialEncoder.scopeOf(settings2), null, null, new InitSettingsCoroutine(this, null), 3);
    }
}
