/*
 * Holds the app-settings part of a save game and moves it between that snapshot and the device
 * preferences through Prefs. Each field is paired with one preference key, with fillAnimation
 * stored under "prefAnimEffectThumbnail" and showDoubleHintsGift under "prefShowDoubleHints".
 * getLocalData reads all five into a new snapshot, applyToLocal writes the snapshot back, and
 * mergeLocalData can replace the snapshot's values with the stored ones. Every key's fallback
 * matches its field's constructor default, so reading an absent key gives the same value as a
 * default-built object.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ConstructorMarker;
import com.ixvonix.lib.HighlightDefaults;
import com.ixvonix.lib.Prefs;
import com.norsalix.art.view.SettingsHighlightAreaItem;

@JsonObject
public final class SaveGameSettingsData extends SaveGameBaseData {
    public static final Companion Companion = new Companion(null);

    @JsonField(name = {"fill_animation"})
    private boolean fillAnimation;

    @JsonField(name = {"finish_vibration"})
    private boolean finishVibration;

    @JsonField(name = {"highlight_area"})
    private int highlightArea;

    @JsonField(name = {"show_complete_in_library"})
    private boolean showCompleteInLibrary;

    @JsonField(name = {"show_double_hints_gift"})
    private boolean showDoubleHintsGift;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker defaults) {
            this();
        }

        @WorkerThread
        public final SaveGameSettingsData getLocalData(Context context) {
            Checks.checkNotNullParameter(context, "context");
            boolean ready = Prefs.ready;
            int areaType = SettingsHighlightAreaItem.areaType;
            // Prefs.getInt takes the default before the key, while getBoolean takes the key before
            // the default; the positional arguments follow the five-argument constructor's order
            // of area, vibration, fill animation, double hints and complete-in-library.
            return new SaveGameSettingsData(Prefs.getInt(context, HighlightDefaults.defaultArea(), "prefHighlightAreaPattern"), Prefs.getBoolean(context, "prefFinishedVibration", false), Prefs.getBoolean(context, "prefAnimEffectThumbnail", true), Prefs.getBoolean(context, "prefShowDoubleHints", true), Prefs.getBoolean(context, "prefShowCompleteInLibrary", true));
        }

        @WorkerThread
        public final void clearLocalData(Context context) {
            // Only checks the argument; no preference is removed.
            Checks.checkNotNullParameter(context, "context");
        }
    }

    public SaveGameSettingsData() {
        // Mask 31 sets all five bits, so every field takes its default: the default area,
        // vibration false, and true for the other three.
        this(0, false, false, false, false, 31, null);
    }

    public final boolean getFillAnimation() {
        return this.fillAnimation;
    }

    public final boolean getFinishVibration() {
        return this.finishVibration;
    }

    public final int getHighlightArea() {
        return this.highlightArea;
    }

    public final boolean getShowCompleteInLibrary() {
        return this.showCompleteInLibrary;
    }

    public final boolean getShowDoubleHintsGift() {
        return this.showDoubleHintsGift;
    }

    public final void setFillAnimation(boolean fillAnimation) {
        this.fillAnimation = fillAnimation;
    }

    public final void setFinishVibration(boolean finishVibration) {
        this.finishVibration = finishVibration;
    }

    public final void setHighlightArea(int highlightArea) {
        this.highlightArea = highlightArea;
    }

    public final void setShowCompleteInLibrary(boolean showCompleteInLibrary) {
        this.showCompleteInLibrary = showCompleteInLibrary;
    }

    public final void setShowDoubleHintsGift(boolean showDoubleHintsGift) {
        this.showDoubleHintsGift = showDoubleHintsGift;
    }

    /**
     * Parameter order differs from field declaration order, so positional callers such as
     * getLocalData must follow this order.
     */
    public SaveGameSettingsData(int highlightArea, boolean finishVibration, boolean fillAnimation, boolean showDoubleHintsGift, boolean showCompleteInLibrary) {
        this.highlightArea = highlightArea;
        this.finishVibration = finishVibration;
        this.fillAnimation = fillAnimation;
        this.showDoubleHintsGift = showDoubleHintsGift;
        this.showCompleteInLibrary = showCompleteInLibrary;
    }

    public SaveGameSettingsData(int highlightArea, boolean finishVibration, boolean fillAnimation, boolean showDoubleHintsGift, boolean showCompleteInLibrary, int mask, ConstructorMarker marker) {
        // Each mask bit selects the default for one parameter: 1 area, 2 vibration, 4 fill
        // animation, 8 double hints, 16 complete-in-library. For example, mask 6 forces vibration
        // off and fill animation on, while the area and the last two come from the arguments.
        this((mask & 1) != 0 ? HighlightDefaults.defaultArea() : highlightArea, (mask & 2) != 0 ? false : finishVibration, (mask & 4) != 0 ? true : fillAnimation, (mask & 8) != 0 ? true : showDoubleHintsGift, (mask & 16) != 0 ? true : showCompleteInLibrary);
    }

    @Override
    public void applyToLocal(Context context) {
        Checks.checkNotNullParameter(context, "context");
        boolean ready = Prefs.ready;
        int areaType = SettingsHighlightAreaItem.areaType;
        // Each preference is written only when it differs from the stored value, with a missing
        // key counting as its default, so a snapshot of pure defaults writes nothing to an empty
        // preference store.
        if (Prefs.getInt(context, HighlightDefaults.defaultArea(), "prefHighlightAreaPattern") != this.highlightArea) {
            Prefs.putInt(context, this.highlightArea, "prefHighlightAreaPattern");
        }
        if (Prefs.getBoolean(context, "prefFinishedVibration", false) != this.finishVibration) {
            Prefs.putBoolean(context, "prefFinishedVibration", this.finishVibration);
        }
        if (Prefs.getBoolean(context, "prefAnimEffectThumbnail", true) != this.fillAnimation) {
            Prefs.putBoolean(context, "prefAnimEffectThumbnail", this.fillAnimation);
        }
        if (Prefs.getBoolean(context, "prefShowDoubleHints", true) != this.showDoubleHintsGift) {
            Prefs.putBoolean(context, "prefShowDoubleHints", this.showDoubleHintsGift);
        }
        if (Prefs.getBoolean(context, "prefShowCompleteInLibrary", true) != this.showCompleteInLibrary) {
            Prefs.putBoolean(context, "prefShowCompleteInLibrary", this.showCompleteInLibrary);
        }
    }

    @Override
    public void mergeLocalData(Context context, boolean merge, boolean resume) {
        Checks.checkNotNullParameter(context, "context");
        // Without merge the snapshot is left unchanged. With merge each field takes its stored
        // preference, and the field's current value is passed as the fallback, so a key that was
        // never stored keeps the snapshot's value instead of reverting to the default.
        if (merge) {
            boolean ready = Prefs.ready;
            this.highlightArea = Prefs.getInt(context, this.highlightArea, "prefHighlightAreaPattern");
            this.finishVibration = Prefs.getBoolean(context, "prefFinishedVibration", this.finishVibration);
            this.fillAnimation = Prefs.getBoolean(context, "prefAnimEffectThumbnail", this.fillAnimation);
            this.showDoubleHintsGift = Prefs.getBoolean(context, "prefShowDoubleHints", this.showDoubleHintsGift);
            this.showCompleteInLibrary = Prefs.getBoolean(context, "prefShowCompleteInLibrary", this.showCompleteInLibrary);
        }
    }
}
