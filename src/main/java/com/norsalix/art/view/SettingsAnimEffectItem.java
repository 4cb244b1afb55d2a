package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * One choice of the painting animation effect (on or off) in the settings list; the settings click
 * listeners store its value under "prefAnimEffectThumbnail".
 */
public final class SettingsAnimEffectItem extends FrameLayout {
    private boolean animEffect = true;

    public SettingsAnimEffectItem(Context context) {
        super(context);
    }

    public SettingsAnimEffectItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getAnimEffect() {
        return animEffect;
    }

    public void setAnimEffect(boolean animEffect) {
        this.animEffect = animEffect;
    }
}
