package com.ixvonix.lib;

import com.norsalix.art.R;

/**
 * Font resource ids of the app's Minion Pro faces (res/font: copies of the machine's DejaVu Serif
 * under the names the code asks for).
 */
public abstract class FontIds {
    public static int minion_pro_regular = R.font.minion_pro_regular;
    public static int minion_pro_semi_bold = R.font.minion_pro_semi_bold;
}
