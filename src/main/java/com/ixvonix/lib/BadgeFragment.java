package com.ixvonix.lib;

import androidx.fragment.app.DialogFragment;

/**
 * The badge dialog that AppHelper.newBadgeDialog makes, with the badge in its arguments
 * ("badge_id", "is_from_collection"). Its view is not written yet: nothing in the build shows it.
 */
public final class BadgeFragment extends DialogFragment {
}
