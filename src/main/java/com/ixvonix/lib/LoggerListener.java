package com.ixvonix.lib;

/** My Works' listener on the ad switch (ApiLogger): remembers whether ads are on. */
public final class LoggerListener implements EnabledListener {
    public boolean adsEnabled = true;

    @Override
    public void onEnabledChanged(boolean enabled) {
        adsEnabled = enabled;
    }
}
