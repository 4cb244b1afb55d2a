package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AppDatabase;
import com.ixvonix.lib.GiftDao;
import com.norsalix.art.database.entity.Gift;

import java.util.ArrayList;
import java.util.List;

/**
 * Cloud-save section "type_gift": the rows of the local gift table. The list is null when the
 * section was absent.
 */
@JsonObject
public final class SaveGameGiftData extends SaveGameBaseData {
    public static final Companion Companion = new Companion();

    @JsonField(name = "gift_list")
    private ArrayList<Gift> giftList;

    public SaveGameGiftData() {
    }

    public SaveGameGiftData(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    public final ArrayList<Gift> getGiftList() {
        return giftList;
    }

    public final void setGiftList(ArrayList<Gift> giftList) {
        this.giftList = giftList;
    }

    /** A null or empty list leaves the table untouched; rows with a stored id are replaced. */
    @WorkerThread
    @Override
    public void applyToLocal(Context context) {
        if (giftList != null && !giftList.isEmpty()) {
            AppDatabase.instance.getDatabase().giftDao().insertAll(giftList);
        }
    }

    /** isMerging, or no saved list, takes the local rows; otherwise the saved list is kept. */
    @WorkerThread
    @Override
    public void mergeLocalData(Context context, boolean isMerging, boolean isSum) {
        if (isMerging || giftList == null) {
            giftList = new ArrayList<>(AppDatabase.instance.getDatabase().giftDao().getAll());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        @WorkerThread
        public final SaveGameGiftData getLocalData(Context context) {
            GiftDao dao = AppDatabase.instance.getDatabase().giftDao();
            List<Gift> rows = dao.getAll();
            return new SaveGameGiftData(new ArrayList<>(rows));
        }
    }
}
