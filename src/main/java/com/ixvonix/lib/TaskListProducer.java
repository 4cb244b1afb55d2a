package com.ixvonix.lib;

/** A ListProducer whose list is of task ids. */
public interface TaskListProducer extends ListProducer {
}
