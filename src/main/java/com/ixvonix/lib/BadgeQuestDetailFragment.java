package com.ixvonix.lib;

/** The badge dialog (BadgeFragment) under the name some callers use. */
public class BadgeQuestDetailFragment extends BadgeFragment {
}
