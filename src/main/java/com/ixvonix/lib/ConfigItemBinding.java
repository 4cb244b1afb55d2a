package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.norsalix.art.R;

/**
 * View binding of one remote-config row (item_config_search): the key, its active value and its
 * default value.
 */
public final class ConfigItemBinding implements ViewBinding {
    public final View rootView;
    public final TextView keyView;
    public final TextView valueView;
    public final TextView defaultView;

    public ConfigItemBinding(View rootView) {
        this.rootView = rootView;
        this.keyView = rootView.findViewById(R.id.tv_key);
        this.valueView = rootView.findViewById(R.id.tv_value);
        this.defaultView = rootView.findViewById(R.id.tv_default);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
