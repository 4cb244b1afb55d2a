/*
 * Holds the unlock-task part of a save game and moves it between the snapshot and the Room
 * database through UnlockTaskDao. getLocalData snapshots every stored row, applyToLocal replaces
 * the stored rows with the snapshot's, and mergeLocalData can refresh the snapshot from the
 * database. The list, serialized as "unlock_task_list", is the only state and starts out null.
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
import com.ixvonix.lib.UnlockTaskDao;
import com.norsalix.art.database.entity.UnlockTaskInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@JsonObject
public final class SaveGameUnlockTaskData extends SaveGameBaseData {
    public static final Companion Companion = new Companion(null);

    @JsonField(name = {"unlock_task_list"})
    private ArrayList<UnlockTaskInfo> unlockList;

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker defaults) {
            this();
        }

        @WorkerThread
        public final SaveGameUnlockTaskData getLocalData(Context context) {
            Checks.checkNotNullParameter(context, "context");
            UnlockTaskDao unlockTaskDao = AppDatabase.instance.getDatabase().unlockTaskDao();
            Collection unlockList = unlockTaskDao.getAll();
            // The copy gives the snapshot its own mutable ArrayList, the type the field and the
            // JSON mapper use.
            return new SaveGameUnlockTaskData(new ArrayList(unlockList));
        }

        @WorkerThread
        public final void clearLocalData(Context context) {
            // Only validates the argument; stored rows are not touched.
            Checks.checkNotNullParameter(context, "context");
        }
    }

    public SaveGameUnlockTaskData() {
        // Mask bit 1 selects the default, so the list starts null.
        this(null, 1, null);
    }

    public final ArrayList<UnlockTaskInfo> getUnlockList() {
        return this.unlockList;
    }

    public final void setUnlockList(ArrayList<UnlockTaskInfo> arrayList) {
        this.unlockList = arrayList;
    }

    public SaveGameUnlockTaskData(ArrayList<UnlockTaskInfo> arrayList) {
        this.unlockList = arrayList;
    }

    public SaveGameUnlockTaskData(ArrayList arrayList, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : arrayList);
    }

    @Override
    @WorkerThread
    public void applyToLocal(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Collection collection = this.unlockList;
        // A null or empty list leaves the table alone, so an empty snapshot never clears it.
        // Otherwise deleteAll runs before insertAll, so the snapshot's entries replace what is
        // stored instead of being added to it.
        if (collection != null && !collection.isEmpty()) {
            UnlockTaskDao unlockTaskDao = AppDatabase.instance.getDatabase().unlockTaskDao();
            // getClass throws NullPointerException here if the DAO is null.
            unlockTaskDao.getClass();
            unlockTaskDao.deleteAll();
            UnlockTaskDao dbUnlock = AppDatabase.instance.getDatabase().unlockTaskDao();
            dbUnlock.getClass();
            dbUnlock.insertAll((List) collection);
        }
    }

    @Override
    @WorkerThread
    public void mergeLocalData(Context context, boolean merge, boolean resume) {
        Checks.checkNotNullParameter(context, "context");
        // With merge false the snapshot keeps its list; with merge true the list is replaced
        // outright by the stored rows, with no per-entry matching as in the resource data.
        if (merge) {
            UnlockTaskDao unlockTaskDao = AppDatabase.instance.getDatabase().unlockTaskDao();
            List<UnlockTaskInfo> localData = unlockTaskDao.getAll();
            this.unlockList = new ArrayList(localData);
        }
    }
}
