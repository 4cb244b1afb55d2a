/*
 * Carries a save's ExecuteState rows and moves them between the save and the database's
 * executeDao. getLocalData takes a snapshot of all rows, and applyToLocal inserts the save's rows.
 * mergeLocalData either replaces the save's list with the local rows or combines the two lists by
 * id. The methods that reach the database are marked for worker threads.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AppDatabase;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.DefaultArgsMarker;
import com.ixvonix.lib.ExecuteDao;
import com.norsalix.art.database.entity.ExecuteState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonObject
public final class SaveGameExecuteData extends SaveGameBaseData {
    public static final Companion Companion = new Companion(null);

    @JsonField(name = "execute_list")
    private ArrayList<ExecuteState> executeList;

    public SaveGameExecuteData() {
        // The default list is null, so a fresh instance's applyToLocal skips the database.
        this(null);
    }

    public SaveGameExecuteData(ArrayList<ExecuteState> executeList) {
        this.executeList = executeList;
    }

    // Default-argument constructor: bit 0 of mask selects null.
    public SaveGameExecuteData(ArrayList executeList, int mask, DefaultArgsMarker marker) {
        this((mask & 1) != 0 ? null : executeList);
    }

    @WorkerThread
    @Override
    public void applyToLocal(Context context) {
        List<ExecuteState> allResults = getExecuteList();
        // A null or empty list skips the database call entirely.
        if (allResults != null && !allResults.isEmpty()) {
            ExecuteDao execDao = AppDatabase.companion.getInstance().executeDao();
            // Writes the list inside a blocking write transaction.
            execDao.insertAll(allResults);
        }
    }

    public ArrayList<ExecuteState> getExecuteList() {
        return executeList;
    }

    public void setExecuteList(ArrayList<ExecuteState> executeList) {
        this.executeList = executeList;
    }

    @WorkerThread
    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
        // The rows are read before the branch, so both modes work from the same snapshot.
        List<ExecuteState> allResults = AppDatabase.companion.getInstance().executeDao().getAll();
        if (isMerging) {
            // Copied into a new ArrayList, so the save's list is a separate object from the one
            // returned by getAll.
            setExecuteList(new ArrayList<ExecuteState>(allResults));
        } else {
            ArrayList<ExecuteState> currentState = getExecuteList();
            // When the save has no list, it becomes a copy of all local rows.
            if (currentState == null) {
                currentState = new ArrayList<>(allResults);
            } else if (!isMerging) {
                // Each local row is merged by mergeFrom into the first save entry whose id matches
                // under Checks.areEqual, or appended if none matches. For example, save ids [1, 2]
                // and local ids [2, 3] give [1, 2, 3] with entry 2 merged. Appended rows are
                // searched too, so local ids [3, 3] append the first and merge the second into it.
                for (ExecuteState result : allResults) {
                    boolean found = false;
                    for (Iterator<ExecuteState> it = currentState.iterator(); it.hasNext(); ) {
                        ExecuteState cur = it.next();
                        if (Checks.areEqual(result.id, cur.id)) {
                            cur.mergeFrom(result);
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        currentState.add(result);
                    }
                }
            }

            // When a save list existed it was changed in place, so this re-sets the same object.
            setExecuteList(currentState);
        }
    }

    public static final class Companion {
        public Companion(DefaultArgsMarker marker) {
            this();
        }

        private Companion() {
        }

        @WorkerThread
        public final SaveGameExecuteData getLocalData(Context context) {
            List<ExecuteState> data = AppDatabase.companion.getInstance().executeDao().getAll();
            // Copied because the field and constructor need an ArrayList, whatever list type
            // getAll returns.
            return new SaveGameExecuteData(new ArrayList<>(data));
        }

        @WorkerThread
        public final void clearLocalData(Context context) {
        }
    }
}
