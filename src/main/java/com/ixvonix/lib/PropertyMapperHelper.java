/*
 * Static helpers around the platform inspector PropertyMapper plus one Paint call. Each mapping
 * method registers one named property with the mapper and returns the int id the mapper hands
 * back.
 */
package com.ixvonix.lib;

import android.graphics.Paint;
import android.view.inspector.PropertyMapper;

public abstract class PropertyMapperHelper {
    /**
     * Uses the platform attribute id, so the caller passes only the mapper; mapMaxWidth and
     * mapTextOff work the same way.
     */
    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    /**
     * Unlike the fixed-id methods, this one and the other two-argument methods take the attribute
     * id from the caller.
     */
    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("iconifiedByDefault", i);
    }

    /**
     * Passing null clears any blend mode set on the paint.
     */
    public static void resetBlendMode(Paint paint) {
        paint.setBlendMode(null);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    /**
     * queryHint, textOff, thumbTint, thumbTintMode, track and trackTint are all registered with
     * mapObject, so the inspector treats their values as objects rather than ints or booleans.
     */
    public static int mapQueryHint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("queryHint", i);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("thumbTextPadding", i);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTint", i);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTintMode", i);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("track", i);
    }

    public static int mapTrackTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTint", i);
    }
}
