package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

/** The module list page: the screens of its modules (themes, categories) open from it. */
public class ModuleListFragment extends Fragment {
}
