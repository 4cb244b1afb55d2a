package com.ixvonix.lib;

/** The base of the collection helper holders (ListUtils); it adds no members. */
public abstract class CollectionHelpers {
}
