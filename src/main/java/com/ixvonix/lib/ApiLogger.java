/*
 * Holds one process-wide on/off switch. setEnabled writes FeatureFlags.enabled, clears
 * RequestTracker when switching off, then tells every non-null registered listener the new value.
 */
package com.ixvonix.lib;

import java.util.ArrayList;

public final class ApiLogger {
   public static final ApiLogger INSTANCE = new ApiLogger();
   public final ArrayList listeners = new ArrayList<>();

   public final void addListener(EnabledListener listener) {
      synchronized(listeners) {
         listeners.add(listener);
      }
   }

   public final void setEnabled(boolean enabled) {
      FeatureFlags.enabled = enabled;
      // Tracked requests are dropped only on disable; enabling keeps whatever is there.
      if (!enabled) {
         RequestTracker.instance.clear();
      }

      // Listeners are told while the list's lock is held, so an addListener call on another thread
      // waits until the loop finishes.
      synchronized(this.listeners) {
         for (EnabledListener listener : (ArrayList<EnabledListener>)this.listeners) {
            if (listener != null) {
               listener.onEnabledChanged(enabled);
            }
         }
      }

   }

   /** INSTANCE under the name the painting screen's report reads. */
   public static final ApiLogger instance = INSTANCE;
}
