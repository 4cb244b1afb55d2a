/*
 * ViewModel that decides whether the long-press collect hint may appear, and holds two UI flags
 * for its dialog. The decision reads a feature switch, a stored set of finished task ids, the
 * first-launch flag and a stored already-shown flag.
 */
package com.norsalix.art.model;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.FeatureSwitch;
import com.ixvonix.lib.Prefs;
import com.norsalix.art.PaintingApplication;

public final class CollectDialogViewModel extends AndroidViewModel {
    private final Application appContext;
    private boolean notShowing;
    private boolean startShowing;

    public CollectDialogViewModel(Application appContext) {
        super(appContext);
        Checks.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
    }

    /**
     * Returns true only when all of these hold: the switch is on, the hint was never recorded as
     * shown, and either at least two ids are in prefTaskFinishIdSet or this is the first launch.
     * For example, one finished id on a later launch gives false.
     */
    public final boolean canShowCollectHint() {
        boolean enabled = FeatureSwitch.enabled;
        boolean canShow = false;
        if (!FeatureSwitch.enabled) {
            return false;
        }
        boolean prefsReady = Prefs.initialized;
        if ((Prefs.getStringSet(this.appContext, "prefTaskFinishIdSet").size() >= 2 || PaintingApplication.isFirstLaunch) && !Prefs.getBoolean("prefHasShownLongPressHint", false)) {
            canShow = true;
        }
        return canShow;
    }

    public final boolean getNotShowing() {
        return this.notShowing;
    }

    public final boolean getStartShowing() {
        return this.startShowing;
    }

    public final void setNotShowing(boolean notShowing) {
        this.notShowing = notShowing;
    }


    public final void setStartShowing(boolean startShowing) {
        this.startShowing = startShowing;
    }
}
