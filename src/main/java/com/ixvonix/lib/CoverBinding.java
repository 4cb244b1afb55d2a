package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/** The views of CoverDialogFragment's layout (dialog_cover). */
public final class CoverBinding {
    public final View root;
    /** The placeholder shown while the cover loads. */
    public final ImageView ivCover;
    /** The loaded cover. */
    public final ImageView ivCoverLoadFinish;
    /** The border drawn around the loaded cover. */
    public final ImageView ivShadowBorder;

    private CoverBinding(View root) {
        this.root = root;
        this.ivCover = root.findViewById(R.id.iv_cover);
        this.ivCoverLoadFinish = root.findViewById(R.id.iv_cover_load_finish);
        this.ivShadowBorder = root.findViewById(R.id.iv_shadow_border);
    }

    public static CoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CoverBinding(inflater.inflate(R.layout.dialog_cover, parent, attachToParent));
    }
}
