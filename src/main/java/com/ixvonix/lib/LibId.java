/*
 * Holds view ids as mutable static ints, which the painting screen reads instead of R.id directly.
 * When the class is initialised, each field is copied from the R.id entry of the same name, so the
 * two match unless code later assigns the field.
 */
package com.ixvonix.lib;

/**
 * View ids read by the painting screen.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.id).
 */
public abstract class LibId {
    /**
     * Because the fields are non-final, they are not constant expressions, so Java switch
     * statements cannot use them as case labels; compare them with if instead. Any run-time
     * assignment changes the id for every later reader, since all readers share the one static
     * field.
     */
    public static int ad_view = R.id.ad_view;
    public static int all = R.id.all;
    public static int cl_card_award = R.id.cl_card_award;
    public static int cl_double_hints = R.id.cl_double_hints;
    public static int cl_double_hints_animation = R.id.cl_double_hints_animation;
    public static int group_id_list = R.id.group_id_list;
    public static int hint_btn = R.id.hint_btn;
    public static int iab_btn_top = R.id.iab_btn_top;
    public static int iv_card_gift = R.id.iv_card_gift;
    public static int iv_double_hints = R.id.iv_double_hints;
    public static int iv_gift = R.id.iv_gift;
    public static int iv_loading_image = R.id.iv_loading_image;
    public static int iv_navigation = R.id.iv_navigation;
    public static int iv_reset_scale = R.id.iv_reset_scale;
    public static int iv_save = R.id.iv_save;
    public static int iv_section_reveal = R.id.iv_section_reveal;
    public static int iv_settings = R.id.iv_settings;
    public static int iv_touch_animation = R.id.iv_touch_animation;
    public static int loading = R.id.loading;
    public static int loading_image = R.id.loading_image;
    public static int open_gift_lottie_animation = R.id.open_gift_lottie_animation;
    public static int pb_loading = R.id.pb_loading;
    public static int progress_card_award = R.id.progress_card_award;
    public static int progress_double_hints = R.id.progress_double_hints;
    public static int progressbar = R.id.progressbar;
    public static int reward_notify = R.id.reward_notify;
    public static int stub_card_event_count = R.id.stub_card_event_count;
    public static int stub_hint_guide = R.id.stub_hint_guide;
    public static int stub_paint_guide = R.id.stub_paint_guide;
    public static int stub_play_music = R.id.stub_play_music;
    public static int task_view = R.id.task_view;
    public static int tv_hint_reward_count = R.id.tv_hint_reward_count;
    public static int tv_loading = R.id.tv_loading;
    public static int tv_progress = R.id.tv_progress;
}
