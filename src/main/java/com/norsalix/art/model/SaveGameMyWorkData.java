package com.norsalix.art.model;

import android.content.Context;

import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Cloud-save section "type_my_work" (the user's works). No code in the app names the local store this
 * section mirrors, so it carries no fields: applying it and merging into it change nothing.
 */
@JsonObject
public final class SaveGameMyWorkData extends SaveGameBaseData {

    public SaveGameMyWorkData() {
    }

    @Override
    public void applyToLocal(Context context) {
    }

    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
    }
}
