package com.ixvonix.lib;

/**
 * What the finish page does once its ad flow is over, in place of leaving the page
 * (SwitchRunnable's target; AdResultCallback in the page's code).
 */
public interface PendingNavigation {
    void proceed();
}
