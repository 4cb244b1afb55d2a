package com.ixvonix.lib;

/** Makes one component instance from the container it is registered in. */
public interface InstanceFactory {
    Object create(DependencyContainer container);
}
