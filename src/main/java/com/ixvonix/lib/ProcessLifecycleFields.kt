package com.ixvonix.lib

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.reflect.Field

/*
 * ProcessLifecycleOwner's private state under the short names TaskRunnable kind 23 (its delayed
 * pause: ON_PAUSE when no activity is resumed, then ON_STOP when none is started) reads and sets:
 * a the started-activity count, b the resumed-activity count, c pause sent, d stop sent, f its
 * lifecycle registry; f(event) on the registry hands it the event.
 */

private fun ownerField(name: String): Field =
    ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }

private val startedCounter by lazy { ownerField("startedCounter") }
private val resumedCounter by lazy { ownerField("resumedCounter") }
private val pauseSent by lazy { ownerField("pauseSent") }
private val stopSent by lazy { ownerField("stopSent") }
private val registry by lazy { ownerField("registry") }

internal val ProcessLifecycleOwner.a: Int
    get() = startedCounter.getInt(this)

internal val ProcessLifecycleOwner.b: Int
    get() = resumedCounter.getInt(this)

internal var ProcessLifecycleOwner.c: Boolean
    get() = pauseSent.getBoolean(this)
    set(value) = pauseSent.setBoolean(this, value)

internal var ProcessLifecycleOwner.d: Boolean
    get() = stopSent.getBoolean(this)
    set(value) = stopSent.setBoolean(this, value)

internal val ProcessLifecycleOwner.f: LifecycleRegistry
    get() = registry.get(this) as LifecycleRegistry

internal fun LifecycleRegistry.f(event: Lifecycle.Event) = handleLifecycleEvent(event)
