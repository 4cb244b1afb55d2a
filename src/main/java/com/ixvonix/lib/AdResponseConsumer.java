/*
 * Adapts a Smaato Consumer callback to a NativeAdViewModel. Each instance stands for one outcome,
 * picked by the type code given at construction, and forwards the value it receives to the
 * matching static handler on the view model.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.mvvm.model.AdResponse;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.nativead.viewmodel.NativeAdViewModel;

public final class AdResponseConsumer implements Consumer {
    public final int type;
    public final NativeAdViewModel viewModel;

    public AdResponseConsumer(NativeAdViewModel nativeAdViewModel, int i) {
        this.type = i;
        this.viewModel = nativeAdViewModel;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        // Type 0 casts the value to AdResponse and passes it to h. Any other type casts it to
        // Throwable and passes it to g, so a value of the wrong class makes the cast throw
        // ClassCastException.
        switch (this.type) {
            case 0:
                NativeAdViewModel.h(this.viewModel, (AdResponse) obj);
                break;
            default:
                NativeAdViewModel.g(this.viewModel, (Throwable) obj);
                break;
        }
    }
}
