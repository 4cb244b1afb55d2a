package com.ixvonix.lib;

/** One experiment of a request: whether it is switched on for this user. */
public final class ExperimentConfig {
    public final String name;
    public final boolean enabled;

    public ExperimentConfig(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
