/*
 * Carries the synced one-time preferences through the cloud save. getLocalData and mergeLocalData
 * fill it from preferences through readLocal, and applyToLocal writes a saved copy back. Each JSON
 * field pairs with one preference key, and the two sets of names differ. A key changed in
 * applyToLocal must also be changed in readLocal.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Prefs;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Cloud-save section "type_shared_preference": the preferences that the app syncs under this type
 * right after writing them (the one-time guide and dialog flags, the privacy-policy agreement, the
 * task ids that have shown the enter ad, and the install channel).
 */
@JsonObject
public final class SaveGameSharedPreferenceData extends SaveGameBaseData {
    /**
     * There is a single Companion instance, so callers reach getLocalData as
     * SaveGameSharedPreferenceData.Companion.getLocalData(context).
     */
    public static final Companion Companion = new Companion();

    @JsonField(name = "paint_guide_shown")
    private boolean paintGuideShown;
    @JsonField(name = "hint_guide_shown")
    private boolean hintGuideShown;
    @JsonField(name = "reward_loading_dialog_shown")
    private boolean rewardLoadingDialogShown;
    @JsonField(name = "privacy_policy_agreed")
    private boolean privacyPolicyAgreed;
    /**
     * This is null when the saved section had no array under this key; readLocal always sets a
     * list.
     */
    @JsonField(name = "task_ids_shown_enter_ad")
    private ArrayList<String> taskIdsShownEnterAd;
    @JsonField(name = "install_channel")
    private String installChannel;

    public SaveGameSharedPreferenceData() {
    }

    public final boolean getPaintGuideShown() {
        return paintGuideShown;
    }

    public final void setPaintGuideShown(boolean value) {
        paintGuideShown = value;
    }

    public final boolean getHintGuideShown() {
        return hintGuideShown;
    }

    public final void setHintGuideShown(boolean value) {
        hintGuideShown = value;
    }

    public final boolean getRewardLoadingDialogShown() {
        return rewardLoadingDialogShown;
    }

    public final void setRewardLoadingDialogShown(boolean value) {
        rewardLoadingDialogShown = value;
    }

    public final boolean getPrivacyPolicyAgreed() {
        return privacyPolicyAgreed;
    }

    public final void setPrivacyPolicyAgreed(boolean value) {
        privacyPolicyAgreed = value;
    }

    public final ArrayList<String> getTaskIdsShownEnterAd() {
        return taskIdsShownEnterAd;
    }

    public final void setTaskIdsShownEnterAd(ArrayList<String> value) {
        taskIdsShownEnterAd = value;
    }

    public final String getInstallChannel() {
        return installChannel;
    }

    public final void setInstallChannel(String value) {
        installChannel = value;
    }

    /**
     * The flags are one-way (once shown or agreed, they stay set), so only true values are
     * written; the id set is joined with the local one. A null channel is not written.
     */
    @Override
    public void applyToLocal(Context context) {
        // A saved false never clears a local true: saved paintGuideShown false with local true
        // leaves the preference true.
        if (paintGuideShown) Prefs.putBoolean(context, "prefPaintGuideShown", true);
        if (hintGuideShown) Prefs.putBoolean(context, "prefHintGuideShown", true);
        if (rewardLoadingDialogShown) Prefs.putBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", true);
        if (privacyPolicyAgreed) Prefs.putBoolean(context, "prefPrivacyPolicyDialogAgreed", true);
        if (taskIdsShownEnterAd != null && !taskIdsShownEnterAd.isEmpty()) {
            // The ids are read, joined and stored back: local {a, b} with saved [b, c] becomes {a,
            // b, c}, since duplicates collapse in the set. An empty or null saved list skips this
            // write.
            HashSet<String> ids = Prefs.getStringSet(context, "prefTaskIdSetShownEnterAd");
            ids.addAll(taskIdsShownEnterAd);
            Prefs.putStringSet(context, "prefTaskIdSetShownEnterAd", ids);
        }
        if (installChannel != null) Prefs.putString(context, "pref_install_channel", installChannel);
    }

    /** isMerging takes the local values; otherwise the saved ones are kept. */
    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
        if (isMerging) {
            readLocal(context);
        }
    }

    /**
     * Overwrites every field from preferences, with each absent flag reading as false.
     * mergeLocalData and getLocalData both use it, so they see the same keys.
     */
    private void readLocal(Context context) {
        paintGuideShown = Prefs.getBoolean(context, "prefPaintGuideShown", false);
        hintGuideShown = Prefs.getBoolean(context, "prefHintGuideShown", false);
        rewardLoadingDialogShown = Prefs.getBoolean(context, "prefRewardLoadingDialogWhenPaintingShown", false);
        privacyPolicyAgreed = Prefs.getBoolean(context, "prefPrivacyPolicyDialogAgreed", false);
        // The stored set is copied into a fresh list, so later changes to taskIdsShownEnterAd do
        // not touch the set that Prefs returned.
        taskIdsShownEnterAd = new ArrayList<>(Prefs.getStringSet(context, "prefTaskIdSetShownEnterAd"));
        installChannel = Prefs.getString(context, "pref_install_channel");
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns a fresh instance filled by readLocal, with the same values that mergeLocalData
         * takes when isMerging is true.
         */
        @WorkerThread
        public final SaveGameSharedPreferenceData getLocalData(Context context) {
            SaveGameSharedPreferenceData data = new SaveGameSharedPreferenceData();
            data.readLocal(context);
            return data;
        }
    }
}
