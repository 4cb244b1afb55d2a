/*
 * Consumer that passes a DI registry to one of two static methods of the rich media light module
 * interface: kind 0 picks o and any other value picks l.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.injections.RichMediaLightModuleInterface;

public final class RichMediaModuleConsumer implements Consumer {
    public final int kind;
    public final RichMediaLightModuleInterface module;

    public RichMediaModuleConsumer(RichMediaLightModuleInterface module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                // The argument must be a DiRegistry, or the cast throws ClassCastException.
                RichMediaLightModuleInterface.o(module, (DiRegistry) obj);
                break;
            default:
                RichMediaLightModuleInterface.l(module, (DiRegistry) obj);
                break;
        }
    }
}
