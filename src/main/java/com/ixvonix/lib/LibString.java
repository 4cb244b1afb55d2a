package com.ixvonix.lib;

/**
 * String resource ids read by the painting screen.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.string).
 */
public abstract class LibString {
    public static int ad = R.string.ad;
    public static int n_percentage = R.string.n_percentage;
    public static int painting_shared_element_transition_name = R.string.painting_shared_element_transition_name;
    public static int toast_message_reward_fail = R.string.toast_message_reward_fail;
    public static int view_tag_iv_ad_close = R.string.view_tag_iv_ad_close;
    public static int view_tag_try_again = R.string.view_tag_try_again;
    public static int view_tag_tv_faith = R.string.view_tag_tv_faith;
    public static int view_tag_tv_hope = R.string.view_tag_tv_hope;
    public static int view_tag_tv_love = R.string.view_tag_tv_love;
}
