package com.ixvonix.lib;

/**
 * Font resource ids of the app's Minion Pro faces. The font files are not part of this build's
 * resources (src/main/res has no font folder), so the ids are 0: ResourcesCompat.getFont throws
 * Resources.NotFoundException for them, and callers that catch it keep the default typeface.
 */
public abstract class FontIds {
    public static int minion_pro_regular = 0;
    public static int minion_pro_semi_bold = 0;
}
