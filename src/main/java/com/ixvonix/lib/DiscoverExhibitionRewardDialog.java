package com.ixvonix.lib;

/** The discover exhibition's reward dialog (RewardDialogFragment) under the name ActionDispatcher uses. */
public class DiscoverExhibitionRewardDialog extends RewardDialogFragment {
}
