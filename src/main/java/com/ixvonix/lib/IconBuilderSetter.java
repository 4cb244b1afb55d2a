/*
 * Consumer that writes one property of a VAST icon builder, picked by the action code, so each
 * icon attribute can be passed to the builder as a plain value.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Icon;

public final class IconBuilderSetter implements Consumer {
    /**
     * 0 sets api framework, 1 px ratio, 2 width, 3 height, 4 x position, 5 y position, 6 program
     * and 7 duration. Any other value sets the offset.
     */
    public final int action;
    public final Icon.Builder builder;
    public IconBuilderSetter(Icon.Builder builder, int action) {
        this.action = action;
        this.builder = builder;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast to the type the chosen setter takes: Float for ratio, width and
        // height, String for the rest. A mismatched value throws ClassCastException.
        switch (action) {
            case 0:
                builder.setApiFramework((String) obj);
                break;
            case 1:
                builder.setPxRatio((Float) obj);
                break;
            case 2:
                builder.setWidth((Float) obj);
                break;
            case 3:
                builder.setHeight((Float) obj);
                break;
            case 4:
                builder.setXPosition((String) obj);
                break;
            case 5:
                builder.setYPosition((String) obj);
                break;
            case 6:
                builder.setProgram((String) obj);
                break;
            case 7:
                builder.setDuration((String) obj);
                break;
            default:
                builder.setOffset((String) obj);
                break;
        }
    }
}
