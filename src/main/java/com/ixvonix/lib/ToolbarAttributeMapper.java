/*
 * Thin wrappers that register toolbar and switch attributes with an Android view-inspector
 * PropertyMapper, each returning the property ID the mapper assigns. The mapping call follows the
 * kind of attribute: sizes and insets use mapInt, flags use mapBoolean, the popup theme uses
 * mapResourceId, and icons, text, descriptions and menus use mapObject. Callers keep the returned
 * IDs, because the inspector's PropertyReader later writes each value under the same ID. Each
 * helper must therefore be called once per property during the mapping phase, before any values
 * are read.
 */
package com.ixvonix.lib;

import android.view.inspector.PropertyMapper;

public abstract class ToolbarAttributeMapper {
    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("titleMarginStart", attrId);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("titleMarginTop", attrId);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("collapseIcon", attrId);
    }

    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetEnd", attrId);
    }

    /**
     * Unlike most helpers here, this one fixes the attribute ID to the platform
     * android.R.attr.textOn instead of taking it as a parameter.
     */
    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("trackTintMode", attrId);
    }

    /**
     * The attribute ID is fixed to android.R.attr.thumb, as with mapTextOn.
     */
    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", android.R.attr.thumb);
    }

    /**
     * showText and splitTrack are the two properties in this group registered as booleans.
     */
    public static int mapShowText(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapBoolean("showText", attrId);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetEndWithActions", attrId);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetLeft", attrId);
    }

    public static int mapContentInsetRight(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetRight", attrId);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetStart", attrId);
    }

    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", attrId);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("logo", attrId);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("logoDescription", attrId);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("collapseContentDescription", attrId);
    }

    public static int mapMenu(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("menu", attrId);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("navigationContentDescription", attrId);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapBoolean("splitTrack", attrId);
    }

    public static int mapNavigationIcon(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("navigationIcon", attrId);
    }

    /**
     * Registered through mapResourceId, so the value is reported as a resource reference rather
     * than a plain integer.
     */
    public static int mapPopupTheme(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapResourceId("popupTheme", attrId);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("subtitle", attrId);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapObject("title", attrId);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("switchMinWidth", attrId);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("switchPadding", attrId);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int attrId) {
        return propertyMapper.mapInt("titleMarginEnd", attrId);
    }
}
