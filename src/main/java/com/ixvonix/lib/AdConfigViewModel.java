/*
 * Keeps the ad placements that screens report, keyed by kind, in one LiveData shared by every
 * instance: record copies the current map, adds its entry and posts the copy, and getConfig hands
 * that LiveData to observers.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.LinkedHashMap;
import java.util.Map;

/** The ad placements screens have recorded (record(placement, kind)), as a map kind -> placement. */
public final class AdConfigViewModel extends AndroidViewModel {
    private static final MutableLiveData<Map<String, String>> config = new MutableLiveData<>();

    public AdConfigViewModel(Application application) {
        super(application);
    }

    public LiveData<Map<String, String>> getConfig() {
        return config;
    }

    public static void record(String placement, String kind) {
        Map<String, String> map = config.getValue() != null ? new LinkedHashMap<>(config.getValue()) : new LinkedHashMap<>();
        // A kind recorded again keeps its first position in the map but takes the newer placement:
        // record("a", "x") then record("b", "x") leaves {x=b}.
        map.put(kind, placement);
        config.postValue(map);
    }
}
