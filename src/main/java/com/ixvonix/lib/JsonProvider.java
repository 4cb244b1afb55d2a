package com.ixvonix.lib;

/**
 * The value CacheRegistry holds lazily through ServiceFactory case 6. Nothing in the app reads a
 * member of it.
 */
public final class JsonProvider {
}
