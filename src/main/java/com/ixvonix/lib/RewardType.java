package com.ixvonix.lib;

/**
 * What a check-in day gives, in the order CheckInRewardItemView.playRewardAnimation reads by
 * ordinal: a hint, the day-7 gift, an ad card.
 */
public enum RewardType {
    HINT,
    GIFT,
    AD_CARD
}
