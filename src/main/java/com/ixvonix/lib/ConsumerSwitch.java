/*
 * Single Consumer that sends its argument to one of thirty fixed actions, chosen by the type code
 * given at construction. Each case casts the argument to the type its action expects, so each code
 * has to be paired with a matching object or accept throws ClassCastException. Cases 0 and 6 pass
 * a ParseError to parser classes. Cases 1 to 5 and 24 to 27 call a method on the object itself.
 * Cases 7 to 21 and 23 pass a DiRegistry to static methods of the Di classes. Case 22 passes the
 * object uncast, and case 28 and the default pass it on as a Consumer.
 */
package com.ixvonix.lib;

import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.browser.DiBrowserLayer;
import com.smaato.sdk.core.datacollector.DiDataCollectorLayer;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.locationaware.DiLocationAware;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.util.fi.FunctionUtils;
import com.smaato.sdk.core.violationreporter.DiAdQualityViolationReporterLayer;
import com.smaato.sdk.core.webview.BaseWebViewClient;
import com.smaato.sdk.core.webview.DiWebViewLayer;
import com.smaato.sdk.iahb.IahbModuleInterface;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;
import com.smaato.sdk.richmedia.widget.ClosableView;
import com.smaato.sdk.video.vast.parser.AdParser;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.ParseError;
import com.smaato.sdk.video.vast.tracking.macro.DiMacros;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;

public final class ConsumerSwitch implements Consumer {
    /**
     * Set once at construction. Values 0 to 28 select their own case, and any other value,
     * including negatives, runs the default, which still casts the argument to Consumer.
     */
    public final int type;

    public ConsumerSwitch(int type) {
        this.type = type;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.type) {
            // Cases 0 and 6 both expect a ParseError and differ only in which parser class
            // receives it.
            case 0:
                AdParser.b((ParseError) obj);
                return;
            // Removes every child view of the banner passed in.
            case 1:
                ((BannerView) obj).removeAllViews();
                return;
            case 2:
                ((BaseWebViewClient.WebViewClientCallback) obj).onRenderProcessGone();
                return;
            case 3:
                ((BrowserModel.Callback) obj).onRenderProcessGone();
                return;
            case 4:
                ((BrowserView) obj).closeBrowser();
                return;
            case 5:
                ((ClosableView.OnCloseClickListener) obj).onCloseClick();
                return;
            case 6:
                CompanionParser.a((ParseError) obj);
                return;
            case 7:
                DiAdQualityViolationReporterLayer.b((DiRegistry) obj);
                return;
            case 8:
                DiBrowserLayer.c((DiRegistry) obj);
                return;
            case 9:
                DiDataCollectorLayer.a((DiRegistry) obj);
                return;
            case 10:
                DiDns.c((DiRegistry) obj);
                return;
            case 11:
                DiLocationAware.b((DiRegistry) obj);
                return;
            // Cases 12 to 20 call different methods on the same two classes. Each code maps to
            // exactly one method, so two codes never share a call.
            case 12:
                DiMacros.p((DiRegistry) obj);
                return;
            case 13:
                DiMacros.l((DiRegistry) obj);
                return;
            case 14:
                DiPlayerLayer.d((DiRegistry) obj);
                return;
            case 15:
                DiPlayerLayer.t((DiRegistry) obj);
                return;
            case 16:
                DiPlayerLayer.k((DiRegistry) obj);
                return;
            case 17:
                DiPlayerLayer.f((DiRegistry) obj);
                return;
            case 18:
                DiPlayerLayer.w((DiRegistry) obj);
                return;
            case 19:
                DiPlayerLayer.b((DiRegistry) obj);
                return;
            case 20:
                DiPlayerLayer.e((DiRegistry) obj);
                return;
            case 21:
                DiWebViewLayer.a((DiRegistry) obj);
                return;
            // The only case with no cast, so an object of any type reaches the helper here.
            case 22:
                FunctionUtils.b(obj);
                return;
            case 23:
                IahbModuleInterface.a((DiRegistry) obj);
                return;
            // Cases 24 to 27 call resume, close, finishing and pause on the same delegate type.
            // The event that fires depends only on the code, not on the delegate's state.
            case 24:
                ((InterstitialAdBaseDelegate) obj).onActivityResume();
                return;
            case 25:
                ((InterstitialAdBaseDelegate) obj).onCloseClicked();
                return;
            case 26:
                ((InterstitialAdBaseDelegate) obj).onActivityFinishing();
                return;
            case 27:
                ((InterstitialAdBaseDelegate) obj).onActivityPause();
                return;
            // Here and in the default, the argument must itself be a Consumer. An unexpected code
            // therefore still fails with ClassCastException unless a Consumer was passed.
            case 28:
                InterstitialAdBaseDelegate.g((Consumer) obj);
                return;
            default:
                InterstitialAdBaseDelegate.e((Consumer) obj);
                return;
        }
    }
}
