package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/**
 * A painting's page, made by ActivityIntents.createTaskFragment with the painting ("taskInfo") and
 * where it was opened from ("from") in its arguments. Its view is not written yet: nothing in the
 * build shows it.
 */
public final class TaskFragment extends Fragment {
}
