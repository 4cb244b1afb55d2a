package com.ixvonix.lib;

/**
 * Stand-in for Firebase's component factory (a role of the merged MultiCallback2 in the first
 * commit): it makes a component from the container of the others. The first commit names the
 * container's type FragmentBibleDailyBinding; only the type is passed on.
 */
public interface ContainerFactory {
    Object getComponents(FragmentBibleDailyBinding container);
}
