/*
 * Consumer that passes each accepted value, together with the shared StringBuilder, to one of
 * three static RichMediaHtmlUtils helpers chosen by kind.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.util.RichMediaHtmlUtils;

public final class RichMediaHtmlConsumer implements Consumer {
    public final int kind;
    public final StringBuilder builder;

    public RichMediaHtmlConsumer(int i, StringBuilder sb) {
        this.kind = i;
        this.builder = sb;
    }

    @Override
    public final void accept(Object obj) {
        // kind 0 expects a String, 1 a Boolean and any other value an Integer, and a value of
        // another type fails the cast. Only the String helper takes the value before the builder.
        switch (this.kind) {
            case 0:
                RichMediaHtmlUtils.c((String) obj, this.builder);
                return;
            case 1:
                RichMediaHtmlUtils.a(this.builder, (Boolean) obj);
                return;
            default:
                RichMediaHtmlUtils.b(this.builder, (Integer) obj);
                return;
        }
    }
}
