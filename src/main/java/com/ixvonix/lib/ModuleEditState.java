package com.ixvonix.lib;

import android.widget.EditText;

/**
 * The module list's debug editor: the title typed in titleInput, and the handler holding the
 * activity (primary) and the ModuleListFragment (secondary) that opens the module.
 */
public final class ModuleEditState {
    public final MultiModeHandler handler;
    public final EditText titleInput;

    public ModuleEditState(MultiModeHandler handler, EditText titleInput) {
        this.handler = handler;
        this.titleInput = titleInput;
    }
}
