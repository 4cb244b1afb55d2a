/*
 * Holds the CheckInRewardItemView attribute array and each attribute's index. A view passes the
 * array to obtainStyledAttributes, and each index field picks one value out of the TypedArray that
 * call returns.
 */
package com.ixvonix.lib;

/**
 * Styleable attribute arrays and their indexes.
 * The fields are not final, like those of LayoutIds; each takes the id of the
 * built resource of its name (R.styleable).
 */
public abstract class StyleableIds {
    /**
     * The index fields below are positions in this array, so they are only meaningful together
     * with it.
     */
    public static int[] CheckInRewardItemView = R.styleable.CheckInRewardItemView;
    /**
     * This is an index into CheckInRewardItemView, not a resource id, so use it only with the
     * TypedArray read for that array.
     */
    public static int CheckInRewardItemView_current_day_bg = R.styleable.CheckInRewardItemView_current_day_bg;
    public static int CheckInRewardItemView_future_day_bg = R.styleable.CheckInRewardItemView_future_day_bg;
    public static int CheckInRewardItemView_reward_day_number = R.styleable.CheckInRewardItemView_reward_day_number;
    public static int CheckInRewardItemView_reward_gift_day = R.styleable.CheckInRewardItemView_reward_gift_day;
    public static int CheckInRewardItemView_reward_gift_icon = R.styleable.CheckInRewardItemView_reward_gift_icon;
    public static int CheckInRewardItemView_reward_item_icon1 = R.styleable.CheckInRewardItemView_reward_item_icon1;
    public static int CheckInRewardItemView_reward_item_icon2 = R.styleable.CheckInRewardItemView_reward_item_icon2;
    public static int CheckInRewardItemView_reward_type_number = R.styleable.CheckInRewardItemView_reward_type_number;
    public static int CheckInRewardItemView_reward_type_number_text = R.styleable.CheckInRewardItemView_reward_type_number_text;
    public static int CheckInRewardItemView_reward_type_number_text2 = R.styleable.CheckInRewardItemView_reward_type_number_text2;
}
