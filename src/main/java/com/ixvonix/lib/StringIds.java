/*
 * Gives these string resource ids as plain static int fields that other code reads by name. Each
 * field is set once, when StringIds is initialized, from the R.string constant of the same name.
 * The class is abstract and no instance is built here, so only its statics matter. Since the
 * fields are not final, a reader gets the field's value at run time rather than a constant fixed
 * in its own compiled code.
 */
package com.ixvonix.lib;

/**
 * String resource ids.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.string).
 */
public abstract class StringIds {
    /**
     * Names run in alphabetical order and match their R.string names exactly, case and underscores
     * included, so a new id goes in its sorted place under the same name.
     */
    public static int achievement_task_list_get_hint_animation = R.string.achievement_task_list_get_hint_animation;
    public static int app_name = R.string.app_name;
    public static int christmas_promotion_btn_subscribe = R.string.christmas_promotion_btn_subscribe;
    public static int flip_times_over_tip = R.string.flip_times_over_tip;
    public static int log_in_failed = R.string.log_in_failed;
    public static int monthly = R.string.monthly;
    public static int news_store_tips_desc = R.string.news_store_tips_desc;
    public static int one_day = R.string.one_day;
    /**
     * These three subscribe-button descriptions differ only in their monthly, weekly or yearly
     * suffix, and read in that order because the list is sorted.
     */
    public static int promotion_store_subscribe_button_description_monthly = R.string.promotion_store_subscribe_button_description_monthly;
    public static int promotion_store_subscribe_button_description_weekly = R.string.promotion_store_subscribe_button_description_weekly;
    public static int promotion_store_subscribe_button_description_yearly = R.string.promotion_store_subscribe_button_description_yearly;
    public static int promotion_store_unlimited_hints_original_price_USD = R.string.promotion_store_unlimited_hints_original_price_USD;
    public static int promotion_unlock_desc_value_color = R.string.promotion_unlock_desc_value_color;
    public static int store_no_event_subscribe_tips = R.string.store_no_event_subscribe_tips;
    /**
     * The nine toast_message_ ids sit together here, from already_subscribe to unlock_fail.
     */
    public static int toast_message_already_subscribe = R.string.toast_message_already_subscribe;
    public static int toast_message_delete_task_fail = R.string.toast_message_delete_task_fail;
    public static int toast_message_double_hints_not_ready = R.string.toast_message_double_hints_not_ready;
    public static int toast_message_download_complete = R.string.toast_message_download_complete;
    public static int toast_message_download_fail = R.string.toast_message_download_fail;
    public static int toast_message_no_browser = R.string.toast_message_no_browser;
    public static int toast_message_prepare_contour_error = R.string.toast_message_prepare_contour_error;
    public static int toast_message_share_fail = R.string.toast_message_share_fail;
    public static int toast_message_unlock_fail = R.string.toast_message_unlock_fail;
    public static int unlock_badge_success_tips = R.string.unlock_badge_success_tips;
    public static int unlock_pics_and_unlimited_hints_description = R.string.unlock_pics_and_unlimited_hints_description;
    public static int use_ad_ticket_toast = R.string.use_ad_ticket_toast;
    public static int version_string = R.string.version_string;
    /**
     * The five view_tag_ ids follow one another, each keeping its resource name's inner prefix
     * (ll_, tv_, vv_) as written.
     */
    public static int view_tag_ll_become_vip = R.string.view_tag_ll_become_vip;
    public static int view_tag_ll_watch_video = R.string.view_tag_ll_watch_video;
    public static int view_tag_try_again = R.string.view_tag_try_again;
    public static int view_tag_tv_like = R.string.view_tag_tv_like;
    public static int view_tag_vv_promotion_video = R.string.view_tag_vv_promotion_video;
    public static int watch_ad_to_unlock_dialog_button_diamond_count = R.string.watch_ad_to_unlock_dialog_button_diamond_count;
    public static int yearly = R.string.yearly;
}
