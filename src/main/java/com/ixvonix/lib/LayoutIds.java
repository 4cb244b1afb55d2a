/*
 * Holds layout resource ids as public, non-final static ints, so any code can read or reassign
 * them. The earlier fields are fixed numeric literals, while the later ones take their values from
 * R.layout and so follow the generated resource class. One field among them holds a string id, as
 * its own note explains.
 */
package com.ixvonix.lib;

public abstract class LayoutIds {
    /**
     * The abc_ ids run one apart from 2131558400 to 2131558427; none of these literals is derived
     * from R, so they stay as written even if the generated resource ids change.
     */
    public static int abc_action_bar_title_item = 2131558400;
    public static int abc_action_bar_up_container = 2131558401;
    public static int abc_action_menu_item_layout = 2131558402;
    public static int abc_action_menu_layout = 2131558403;
    public static int abc_action_mode_bar = 2131558404;
    public static int abc_action_mode_close_item_material = 2131558405;
    public static int abc_activity_chooser_view = 2131558406;
    public static int abc_activity_chooser_view_list_item = 2131558407;
    public static int abc_alert_dialog_button_bar_material = 2131558408;
    public static int abc_alert_dialog_material = 2131558409;
    public static int abc_alert_dialog_title_material = 2131558410;
    public static int abc_cascading_menu_item_layout = 2131558411;
    public static int abc_dialog_title_material = 2131558412;
    public static int abc_expanded_menu_layout = 2131558413;
    public static int abc_list_menu_item_checkbox = 2131558414;
    public static int abc_list_menu_item_icon = 2131558415;
    public static int abc_list_menu_item_layout = 2131558416;
    public static int abc_list_menu_item_radio = 2131558417;
    public static int abc_popup_menu_header_item_layout = 2131558418;
    public static int abc_popup_menu_item_layout = 2131558419;
    public static int abc_screen_content_include = 2131558420;
    public static int abc_screen_simple = 2131558421;
    public static int abc_screen_simple_overlay_action_mode = 2131558422;
    public static int abc_screen_toolbar = 2131558423;
    public static int abc_search_dropdown_item_icons_2line = 2131558424;
    public static int abc_search_view = 2131558425;
    public static int abc_select_dialog_material = 2131558426;
    public static int abc_tooltip = 2131558427;
    /**
     * The remaining literals are no longer consecutive; like the block above, each holds only its
     * written value.
     */
    public static int activity_notification = 2131558452;
    public static int custom_dialog = 2131558654;
    public static int facebook_ad_unit = 2131558753;
    public static int notification_action = 2131559109;
    public static int notification_action_tombstone = 2131559110;
    public static int notification_template_custom_big = 2131559117;
    public static int notification_template_icon_group = 2131559118;
    public static int notification_template_part_chronometer = 2131559122;
    public static int notification_template_part_time = 2131559123;
    public static int select_dialog_item_material = 2131559155;
    public static int select_dialog_multichoice_material = 2131559156;
    public static int select_dialog_singlechoice_material = 2131559157;
    public static int smart_alert_pupop_window = 2131559165;
    public static int support_simple_spinner_dropdown_item = 2131559168;
    public static int view_notification_type_banner = 2131559177;
    public static int view_notification_type_banner_bg_center = 2131559178;
    public static int view_notification_type_banner_bg_left = 2131559179;
    public static int view_notification_type_big_text_style = 2131559180;
    public static int view_notification_type_five_img = 2131559181;
    public static int view_notification_type_go_button_style = 2131559182;
    public static int view_notification_type_go_button_style_big = 2131559183;
    public static int view_notification_type_small_banner = 2131559184;
    public static int view_notification_type_task_list = 2131559185;
    public static int view_notification_type_task_list_wallpaper = 2131559186;
    public static int view_notification_type_text_style = 2131559187;
    /**
     * From here each field copies its id from R.layout, so it matches the resource class the app
     * is built with.
     */
    public static int activity_developer = R.layout.activity_developer;
    public static int layout_check_in_item = R.layout.layout_check_in_item;
    public static int activity_halloween_promotion_store = R.layout.activity_halloween_promotion_store;
    public static int activity_halloween_promotion_store_test = R.layout.activity_halloween_promotion_store_test;
    public static int activity_category_datail = R.layout.activity_category_datail;
    public static int fragment_local_task_list_container = R.layout.fragment_local_task_list_container;
    public static int dialog_remove_mark = R.layout.dialog_remove_mark;
    public static int activity_crash_list_layout = R.layout.activity_crash_list_layout;
    public static int fragment_new_user_first_painting_reward = R.layout.fragment_new_user_first_painting_reward;
    public static int view_achievement_return_day = R.layout.view_achievement_return_day;

    /**
     * Only this group mixes resource types: the field after the next one reads R.string while its
     * neighbours read R.layout.
     */
    public static int fragment_paint_color_daily = R.layout.fragment_paint_color_daily;
    public static int layout_section_group_id = R.layout.layout_section_group_id;
    /**
     * The store's subscribe-price text ("%1$s" is the price): the hints store formats it with
     * getString, so it is a string resource although it stands among the layouts.
     */
    public static int dialog_promotion_subscribe_price = R.string.dialog_promotion_subscribe_price;

    public static int dialog_reward_loading_unlock = R.layout.dialog_reward_loading_unlock;
    public static int dialog_reward_loading_hint = R.layout.dialog_reward_loading_hint;
    public static int dialog_reward_loading_edge_first = R.layout.dialog_reward_loading_edge_first;
    public static int layout_feedback_list_item = R.layout.layout_feedback_list_item;

    public static int item_bible_daily_layout = R.layout.item_bible_daily_layout;
    public static int item_bible_daily_wallpaper_layout = R.layout.item_bible_daily_wallpaper_layout;
    public static int fragment_bible_daily_layout = R.layout.fragment_bible_daily_layout;
}
