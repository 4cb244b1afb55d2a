/*
 * Holds view ids as static int fields, each set from R.id when the class is first loaded; the
 * class is abstract with no instance members, so callers read Ids.name. Since no field is final,
 * the values are not compile-time constants: Java callers read the field at run time instead of
 * inlining the number, and these fields cannot serve as switch case labels. Each initializer names
 * R.id directly, so renaming or removing a view id in the layouts stops this class from compiling
 * until the matching line changes.
 */
package com.ixvonix.lib;

/**
 * View ids read by store screens and fragments.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.id).
 */
public abstract class Ids {
    /**
     * Each _normal and _selected pair below is two distinct view ids, so a lookup by one never
     * finds the other's view.
     */
    public static int cl_month_normal = R.id.cl_month_normal;
    public static int cl_month_selected = R.id.cl_month_selected;
    public static int cl_subscribe_button = R.id.cl_subscribe_button;
    public static int cl_year_normal = R.id.cl_year_normal;
    public static int cl_year_selected = R.id.cl_year_selected;
    public static int coupons_container = R.id.coupons_container;
    public static int coupons_plan10 = R.id.coupons_plan10;
    public static int coupons_plan3 = R.id.coupons_plan3;
    public static int coupons_plan50 = R.id.coupons_plan50;
    public static int hint_animation = R.id.hint_animation;
    public static int hint_plan100 = R.id.hint_plan100;
    public static int hint_plan12 = R.id.hint_plan12;
    public static int hint_planX = R.id.hint_planX;
    public static int hints_container = R.id.hints_container;
    public static int icon_remove_all_ads = R.id.icon_remove_all_ads;
    public static int icon_unlock_all_event_images = R.id.icon_unlock_all_event_images;
    /**
     * iv_close and iv_close_btn likewise refer to two different resources.
     */
    public static int iv_close = R.id.iv_close;
    public static int iv_close_btn = R.id.iv_close_btn;
    public static int iv_content = R.id.iv_content;
    public static int iv_coupons_icon = R.id.iv_coupons_icon;
    public static int iv_discount90 = R.id.iv_discount90;
    public static int iv_hint_icon = R.id.iv_hint_icon;
    public static int iv_notification = R.id.iv_notification;
    public static int iv_remove_watermark = R.id.iv_remove_watermark;
    public static int iv_subscribe_renewal_description = R.id.iv_subscribe_renewal_description;
    public static int iv_super_deals = R.id.iv_super_deals;
    public static int layout_plan_month = R.id.layout_plan_month;
    public static int layout_plan_year = R.id.layout_plan_year;
    public static int light = R.id.light;
    public static int loading = R.id.loading;
    /**
     * loading and loading_ad are distinct ids, so hiding one view leaves the other as it was.
     */
    public static int loading_ad = R.id.loading_ad;
    public static int plan_btn_container = R.id.plan_btn_container;
    public static int refresh_layout = R.id.refresh_layout;
    public static int task_list = R.id.task_list;
    public static int tv_continue = R.id.tv_continue;
    public static int tv_coupons_title = R.id.tv_coupons_title;
    public static int tv_desc = R.id.tv_desc;
    public static int tv_discount_tips = R.id.tv_discount_tips;
    public static int tv_hint_count = R.id.tv_hint_count;
    public static int tv_hint_title = R.id.tv_hint_title;
    /**
     * The original-price and price ids follow the same normal/selected split, giving four separate
     * price text ids.
     */
    public static int tv_original_price_normal = R.id.tv_original_price_normal;
    public static int tv_original_price_selected = R.id.tv_original_price_selected;
    public static int tv_price_normal = R.id.tv_price_normal;
    public static int tv_price_selected = R.id.tv_price_selected;
    public static int tv_privacy_policy = R.id.tv_privacy_policy;
    public static int tv_remove_ad = R.id.tv_remove_ad;
    public static int tv_remove_all_ads_price = R.id.tv_remove_all_ads_price;
    public static int tv_remove_watermark = R.id.tv_remove_watermark;
    public static int tv_subscribe_button_text = R.id.tv_subscribe_button_text;
    public static int tv_subscribe_description = R.id.tv_subscribe_description;
    public static int tv_super_title = R.id.tv_super_title;
    public static int tv_terms_of_service = R.id.tv_terms_of_service;
    /**
     * tv_title, tv_title_normal and tv_title_selected are three separate ids; the plain name does
     * not cover the other two.
     */
    public static int tv_title = R.id.tv_title;
    public static int tv_title_normal = R.id.tv_title_normal;
    public static int tv_title_selected = R.id.tv_title_selected;
    public static int tv_top_title = R.id.tv_top_title;
    public static int tv_unlimited_hints = R.id.tv_unlimited_hints;
    public static int tv_unlock_all_event_images = R.id.tv_unlock_all_event_images;
    public static int tv_unlock_image = R.id.tv_unlock_image;
    public static int view_card_event_container = R.id.view_card_event_container;
    /**
     * view_remove_all_ad and view_remove_all_ads differ only by the final s yet are separate
     * fields bound to separate resources; keep both when editing.
     */
    public static int view_remove_all_ad = R.id.view_remove_all_ad;
    public static int view_remove_all_ads = R.id.view_remove_all_ads;
    public static int view_remove_watermark = R.id.view_remove_watermark;
    public static int view_store_tips = R.id.view_store_tips;
    public static int view_unlimited_hints = R.id.view_unlimited_hints;
    public static int view_unlock_all_event_images = R.id.view_unlock_all_event_images;
    public static int view_unlock_all_images = R.id.view_unlock_all_images;
}
