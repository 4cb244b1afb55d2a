/*
 * Smaato Consumer that passes each accepted RichMediaAdContentView, together with the stored
 * renderer, to one of two static NativeAdRendererImpl helpers chosen by type: 0 selects a, and any
 * other value selects c.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.view.NativeAdRendererImpl;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class NativeAdRenderConsumer implements Consumer {
    public final int type;
    public final NativeAdRendererImpl renderer;

    public NativeAdRenderConsumer(NativeAdRendererImpl renderer, int type) {
        this.type = type;
        this.renderer = renderer;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException when the object is not a
                // RichMediaAdContentView; a null passes the cast unchanged.
                NativeAdRendererImpl.a(this.renderer, (RichMediaAdContentView) obj);
                return;
            default:
                NativeAdRendererImpl.c(this.renderer, (RichMediaAdContentView) obj);
                return;
        }
    }
}
