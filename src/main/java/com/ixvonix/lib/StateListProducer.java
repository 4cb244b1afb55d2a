package com.ixvonix.lib;

/** A ListProducer whose list is of task states. */
public interface StateListProducer extends ListProducer {
}
