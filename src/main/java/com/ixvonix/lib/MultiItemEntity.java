package com.ixvonix.lib;

/**
 * An item of a list that shows several kinds of rows: getItemType tells the adapter which row
 * layout the item takes.
 */
public interface MultiItemEntity {
    int getItemType();
}
