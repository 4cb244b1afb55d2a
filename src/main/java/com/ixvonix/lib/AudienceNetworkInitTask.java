/*
 * Runnable that registers activity lifecycle callbacks and then makes up to three attempts to
 * create the Audience Network dynamic loader while holding the DynamicLoaderFactory class lock,
 * sleeping 200 ms after each of the first two failures. The loader, or null plus the last error,
 * is passed with the settings bundle and init listener to DynamicLoaderFactory.doCallInitialize,
 * and the factory's sInitializing flag is cleared afterwards.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.SystemClock;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DexLoadErrorReporter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.settings.MultithreadedBundleWrapper;
import com.facebook.ads.internal.util.common.ANActivityLifecycleCallbacksListener;

public final class AudienceNetworkInitTask implements Runnable {

    public final AudienceNetworkAds.InitListener initListener;
    public final MultithreadedBundleWrapper bundleWrapper;

    public final Context context;
    public final boolean reportErrors;

    public AudienceNetworkInitTask(Context context, MultithreadedBundleWrapper bundleWrapper,
                            AudienceNetworkAds.InitListener initListener, boolean reportErrors) {
        this.context = context;
        this.reportErrors = reportErrors;
        this.bundleWrapper = bundleWrapper;
        this.initListener = initListener;
    }

    @Override
    public void run() {
        Throwable tmp;
        DynamicLoader loader = null;
        ANActivityLifecycleCallbacksListener.registerActivityCallbacks(this.context);
        int i = 0;
        // Synchronising on the factory class serialises loader creation with any other code locked
        // on the same class.
        synchronized (DynamicLoaderFactory.class) {
            {
                tmp = null;
                // Up to three attempts to create the loader; the last failure is kept.
                do {
                    try {
                        // Once i reaches 3 the body is skipped and the loop breaks, leaving loader
                        // null and tmp holding the third failure.
                        if (i < 3) {
                            loader = DynamicLoaderFactory.doMakeLoader(this.context, false);
                        }
                        break;
                    } catch (Throwable throwable) {
                        // Third failure (i == 2): when reportErrors is false the issue is reported
                        // with the value 0.1 and fallback mode is switched on; in both cases the
                        // error is kept for doCallInitialize.
                        if (i == 2) {
                            if (!this.reportErrors) {
                                DexLoadErrorReporter.reportDexLoadingIssue(this.context, DynamicLoaderFactory.createErrorMessage(throwable), 0.1);
                                DynamicLoaderFactory.setFallbackMode(true);
                            }
                            tmp = throwable;
                        } else {
                            SystemClock.sleep(200L);
                        }
                        i += 1;
                    }
                } while (true);
            }
        }

        DynamicLoaderFactory.doCallInitialize(this.context, loader, tmp, this.reportErrors, this.bundleWrapper, this.initListener);
        // Runs only after doCallInitialize returns, so the flag stays set while initialisation is
        // being dispatched.
        DynamicLoaderFactory.sInitializing.set(false);
    }

}
