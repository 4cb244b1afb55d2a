package com.ixvonix.lib;

import java.util.List;

/** Something that lists configurations (ConfigurationWrapper adds itself to its level's list). */
public interface ConfigurationProvider {
    List getConfigurations();
}
