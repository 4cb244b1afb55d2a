package com.ixvonix.lib;

/**
 * A dialog that click listeners (DismissClickListener, DialogClickListener2) dismiss: the app's
 * BaseDialogFragment under the name those listeners hold it by.
 */
public abstract class DialogHost extends BaseDialogFragment {
}
