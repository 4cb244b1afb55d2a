/*
 * Exposes a LevelConfig's configuration list and level range through ConfigurationProvider,
 * copying the list and adding this wrapper to the copy unless the list already holds an entry of
 * this class. The fields are set once from the LevelConfig in the constructor. getConfigurations
 * builds a fresh list on each call.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ConfigurationWrapper implements ConfigurationProvider {
    public final List configurations;
    public final String label;

    public ConfigurationItem configuration;
    public final int levelStart;
    public final int levelEnd;
    public final int levelStep;

    public ConfigurationWrapper(LevelConfig levelConfig, String label) {
        this.configurations = levelConfig.configurations;
        this.label = label;
        this.levelStart = levelConfig.levelStart;
        this.levelEnd = levelConfig.levelEnd;
        this.levelStep = levelConfig.levelStep;
    }

    @Override
    public final List getConfigurations() {
        // The returned list is a new ArrayList, so adding this wrapper leaves the LevelConfig's
        // own list unchanged.
        List configurations2 = new ArrayList(this.configurations);
        Class<?> ownClass = getClass();
        Iterator it = this.configurations.iterator();
        // Look for an entry of this class; add this one only when none is present.
        ConfigurationProvider provider = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ConfigurationProvider item = (ConfigurationProvider) it.next();
            // The class is final, so this matches only ConfigurationWrapper entries, including
            // other wrappers. For example, [A] with A another provider yields [A, this], while
            // [W2] with W2 another wrapper yields [W2] unchanged.
            if (ownClass.isInstance(item)) {
                provider = item;
            }
            if (provider != null) {
                break;
            }
        }
        if (provider == null) {
            configurations2.add(this);
        }
        return configurations2;
    }
}
