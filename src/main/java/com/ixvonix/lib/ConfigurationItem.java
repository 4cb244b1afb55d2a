package com.ixvonix.lib;

/** One configuration that a ConfigurationWrapper may hold as its current one. */
public interface ConfigurationItem {
}
