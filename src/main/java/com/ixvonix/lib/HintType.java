package com.ixvonix.lib;

/**
 * What a hint reward pays for on the painting screen: the hint button (FIXED_HINT), the double
 * hints offer (FLOAT_HINT), the reward break (BREAK_HINT) or card-event props. The painting screen
 * names it RewardSource.
 */
public enum HintType {
    FIXED_HINT,
    FLOAT_HINT,
    BREAK_HINT,
    CARD_EVENT_PROPS
}
