package com.ixvonix.lib;

/**
 * How a product's reward is given: once when bought (ONE_SHOT), everything at once for as long as
 * it is owned (GRANT_ALL), or a count per period of a subscription (PERIODICALLY).
 */
public enum RewardMode {
    ONE_SHOT,
    GRANT_ALL,
    PERIODICALLY
}
