/*
 * Holds the resource-state part of a save game and moves it between that snapshot and the local
 * Room database through ResourceStateDao. getLocalData in the Companion builds a snapshot from
 * every stored row, applyToLocal writes a snapshot's rows into the database, and mergeLocalData
 * folds the current database rows into a snapshot. The list is the only state, is null until set,
 * and is the field the JSON mapper reads and writes under "resource_list". All database work here
 * is marked for worker threads.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AppDatabase;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ConstructorMarker;
import com.ixvonix.lib.ResourceStateDao;
import com.norsalix.art.database.entity.ResourceState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonObject
public final class SaveGameResourceData extends SaveGameBaseData {
    public static final Companion Companion = new Companion(null);

    @JsonField(name = {"resource_list"})
    private ArrayList<ResourceState> resourceList;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker defaults) {
            this();
        }

        @WorkerThread
        public final SaveGameResourceData getLocalData(Context context) {
            Checks.checkNotNullParameter(context, "context");
            // Copies the DAO result into a new ArrayList so the snapshot owns a mutable list of
            // the type the field requires.
            return new SaveGameResourceData(new ArrayList(AppDatabase.instance.getDatabase().resourceStateDao().getAll()));
        }

        @WorkerThread
        public final void clearLocalData(Context context) {
            // Only checks the argument; nothing local is cleared.
            Checks.checkNotNullParameter(context, "context");
        }
    }

    public SaveGameResourceData() {
        // Mask bit 1 selects the default for the list, so this yields a null list, the same as the
        // one-argument constructor given null.
        this(null, 1, null);
    }

    public final ArrayList<ResourceState> getResourceList() {
        return this.resourceList;
    }

    public final void setResourceList(ArrayList<ResourceState> arrayList) {
        this.resourceList = arrayList;
    }

    public SaveGameResourceData(ArrayList<ResourceState> arrayList) {
        this.resourceList = arrayList;
    }

    /**
     * Bit 1 of mask replaces the passed list with null; the marker is not read.
     */
    public SaveGameResourceData(ArrayList arrayList, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : arrayList);
    }

    @Override
    @WorkerThread
    public void applyToLocal(Context context) {
        Checks.checkNotNullParameter(context, "context");
        List<ResourceState> listResourceList = this.resourceList;
        // A null or empty list writes nothing, so existing rows stay as they are; unlike the
        // unlock-task data, no rows are deleted before the insert.
        if (listResourceList != null && !listResourceList.isEmpty()) {
            ResourceStateDao resourceDao = AppDatabase.instance.getDatabase().resourceStateDao();
            // Throws NullPointerException at this point if the DAO is null.
            resourceDao.getClass();
            // Writes the list in one transaction and blocks the calling thread until it finishes.
            resourceDao.insertAll(listResourceList);
        }
    }

    @Override
    @WorkerThread
    public void mergeLocalData(Context context, boolean merge, boolean resume) {
        Checks.checkNotNullParameter(context, "context");
        List<ResourceState> localData = AppDatabase.instance.getDatabase().resourceStateDao().getAll();
        // With merge set, the snapshot's list is discarded and replaced by a copy of the local
        // rows.
        if (merge) {
            this.resourceList = new ArrayList(localData);
            return;
        }
        ArrayList arrayList = this.resourceList;
        // A snapshot with no list also just takes a copy of the local rows.
        if (arrayList == null) {
            this.resourceList = new ArrayList(localData);
            return;
        }
        // Reset every saved entry before the local states are merged in
        Iterator it = arrayList.iterator();
        Checks.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Checks.checkNotNullExpressionValue(next, "next(...)");
            ((ResourceState) next).status = "None";
        }
        // For each local state the saved list is scanned for an equal id; a match is updated in
        // place from the local state and a miss is appended. Example: saved [A, B], local [B, C]:
        // both start as "None", B is then updated from local B, C is appended, and A keeps "None",
        // giving [A, B, C]. Entries appended here are also scanned for later local states.
        for (ResourceState localState : localData) {
            Iterator it2 = arrayList.iterator();
            Checks.checkNotNullExpressionValue(it2, "iterator(...)");
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    Checks.checkNotNullExpressionValue(next2, "next(...)");
                    ResourceState resourceState = (ResourceState) next2;
                    if (Checks.areEqual(localState.id, resourceState.id)) {
                        resourceState.updateFrom(localState);
                        break;
                    }
                } else {
                    arrayList.add(localState);
                    break;
                }
            }
        }
        this.resourceList = arrayList;
    }
}
