/*
 * Click handler for the painting task settings panel, chosen by $r8$classId. Id 0 handles
 * highlight-area items and any other id handles animation-effect items. Each branch selects the
 * clicked item in the shared PaintingTaskState, saves the choice to preferences, sets the state's
 * changed flag and logs an analytics event.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.view.SettingsAnimEffectItem;
import com.norsalix.art.view.SettingsHighlightAreaItem;

public final class SettingsItemClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final FragmentActivity activity;
    public final PaintingTaskState host;

    public SettingsItemClickListener(int i, FragmentActivity fragmentActivity, PaintingTaskState paintingTaskState) {
        this.$r8$classId = i;
        this.host = paintingTaskState;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both stay null unless the clicked view has the matching type, which guards each branch.
        SettingsAnimEffectItem settingsAnimEffectItem = null;
        SettingsHighlightAreaItem settingsHighlightAreaItem = null;
        FragmentActivity fragmentActivity = this.activity;
        PaintingTaskState paintingTaskState = this.host;
        switch (this.$r8$classId) {
            case 0:
                if (view instanceof SettingsHighlightAreaItem) {
                    settingsHighlightAreaItem = (SettingsHighlightAreaItem) view;
                }
                // A view of another type skips the selection and save, yet the flag is still set
                // and the event still logged below.
                if (settingsHighlightAreaItem != null) {
                    paintingTaskState.highlightArea.select((SettingsHighlightAreaItem) view);
                    // Saves the item's highlight pattern under the key "prefHighlightAreaPattern";
                    // save takes the value before the key.
                    Prefs.save(fragmentActivity, settingsHighlightAreaItem.getHighlightPattern(), "prefHighlightAreaPattern");
                }
                // Marks the host state as modified whether or not an item was selected.
                paintingTaskState.changed = true;
                AnalyticsTracker analyticsTracker = AnalyticsDefaults.instance;
                ErrorLogger.logEvent("btn_text", "highlight", "PaintingTaskActivity_SetWindow_onClick");
                return;
            default:
                if (view instanceof SettingsAnimEffectItem) {
                    settingsAnimEffectItem = (SettingsAnimEffectItem) view;
                }
                if (settingsAnimEffectItem != null) {
                    paintingTaskState.animEffect.select((SettingsAnimEffectItem) view);
                    // put takes the key before the value, unlike save above.
                    Prefs.put(fragmentActivity, "prefAnimEffectThumbnail", settingsAnimEffectItem.getAnimEffect());
                    paintingTaskState.changed = true;
                    AnalyticsTracker analyticsTracker2 = AnalyticsDefaults.instance;
                    ErrorLogger.logEvent("btn_text", "animation", "PaintingTaskActivity_SetWindow_onClick");
                    return;
                }
                // A view that is not an animation item changes nothing and logs nothing.
                return;
        }
    }
}
