package com.ixvonix.lib;

/**
 * Colour resource ids.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.color).
 */
public abstract class ColorIds {
    public static int default_ticket_count_text_color = R.color.default_ticket_count_text_color;
    public static int group_id_color_dark = R.color.group_id_color_dark;
    public static int group_id_color_light = R.color.group_id_color_light;
    public static int reward_loading_dialog_watch_ad_standalone_text_color = R.color.reward_loading_dialog_watch_ad_standalone_text_color;
}
