/*
 * Carries achievement rows as one save-game payload. getLocalData snapshots every row from the
 * achievement DAO. mergeLocalData folds local rows into the rows this object already holds.
 * applyToLocal writes the held rows back through insertAll. All database access goes through
 * AppDatabase.INSTANCE, and the methods that touch it are annotated for worker threads.
 */
package com.norsalix.art.model;

import android.content.Context;

import androidx.annotation.WorkerThread;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AchievementDao;
import com.ixvonix.lib.AppDatabase;
import com.ixvonix.lib.ConstructorMarker;
import com.ixvonix.lib.CollectionSizes;
import com.ixvonix.lib.Checks;
import com.norsalix.art.database.entity.AchievementInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

@JsonObject
public final class SaveGameAchievementData extends SaveGameBaseData {
    public static final Companion Companion = new Companion(null);
    /**
     * Null means no rows are held. The JSON mapper leaves it null when the field is absent and
     * sets it null when the value is not an array.
     */
    @JsonField(name = {"achievements"})
    private ArrayList<AchievementInfo> achievements;

    public SaveGameAchievementData() {
        this((ArrayList) null, 1, (ConstructorMarker) null);
    }

    @Override
    @WorkerThread
    public void applyToLocal(Context context) {
        Checks.checkNotNullParameter(context, "context");
        Collection collection = this.achievements;
        // A null or empty list writes nothing, so applying an empty payload leaves local rows
        // untouched.
        if (collection != null && !collection.isEmpty()) {
            AchievementDao dao = AppDatabase.INSTANCE.getDatabase().achievementDao();
            Objects.requireNonNull(dao);
            RoomDatabase roomDatabase = dao.database;
            dao.insertAll((List) collection);
        }
    }

    public final ArrayList<AchievementInfo> getAchievements() {
        return this.achievements;
    }

    @Override
    @WorkerThread
    public void mergeLocalData(Context context, boolean overwrite, boolean isAutoSync) {
        Checks.checkNotNullParameter(context, "context");
        AchievementDao dao = AppDatabase.INSTANCE.getDatabase().achievementDao();
        RoomDatabase roomDatabase = dao.database;
        List list = dao.getAll();
        ArrayList arrayList = this.achievements;
        if (arrayList == null) {
            arrayList = new ArrayList((Collection) list);
        } else {
            Iterator it = list.iterator();

            outer:
            while (it.hasNext()) {
                AchievementInfo achievementInfo = (AchievementInfo) it.next();
                Iterator it2 = arrayList.iterator();
                Checks.checkNotNullExpressionValue(it2, "iterator(...)");
                while (it2.hasNext()) {
                    Object next = it2.next();
                    Checks.checkNotNullExpressionValue(next, "next(...)");
                    AchievementInfo achievementInfo2 = (AchievementInfo) next;
                    if (achievementInfo.id != achievementInfo2.id) {
                        continue;
                    }
                    if (achievementInfo2.id == achievementInfo.id) {
                        // Entries are comma-separated and each piece is trimmed, so "a, b" and
                        // "a,b" give the same ids.
                        Iterable ownParts = (Iterable) StringsKt.split(achievementInfo2.entries, new String[]{","}, false, 0);
                        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(ownParts, 10));
                        Iterator it3 = ownParts.iterator();
                        while (it3.hasNext()) {
                            arrayList2.add(StringsKt.trim((String) it3.next()).toString());
                        }
                        Set ownSet = CollectionsKt.toMutableSet(arrayList2);
                        Iterable localParts = (Iterable) StringsKt.split(achievementInfo.entries, new String[]{","}, false, 0);
                        ArrayList arrayList3 = new ArrayList(CollectionSizes.sizeOrDefault(localParts, 10));
                        Iterator it4 = localParts.iterator();
                        while (it4.hasNext()) {
                            arrayList3.add(StringsKt.trim((String) it4.next()).toString());
                        }
                        Set localSet = CollectionsKt.toMutableSet(arrayList3);
                        // The union keeps payload ids first, then new local ones, and is joined
                        // with ", " with no length limit: payload "a,b" with local "b, c" becomes
                        // "a, b, c".
                        Set mergedSet = CollectionsKt.toMutableSet(ownSet);
                        CollectionsKt.addAll(mergedSet, localSet);
                        achievementInfo2.entries = CollectionsKt.joinToString(mergedSet, ", ", "", "", -1, "...", null);
                        // Keeps the higher progress, e.g. payload 2 and local 5 leaves 5.
                        if (achievementInfo2.progress < achievementInfo.progress) {
                            achievementInfo2.progress = achievementInfo.progress;
                        }
                    }
                    // After the first matching payload row is merged, the local row is done and is
                    // not appended.
                    continue outer;
                }
                // Reached only when no payload row shares this local row's id.
                arrayList.add(achievementInfo);
            }
        }
        this.achievements = arrayList;
    }

    public final void setAchievements(ArrayList<AchievementInfo> arrayList) {
        this.achievements = arrayList;
    }

    /**
     * Mask bit 1 forces the list to null, which is how the no-argument constructor builds an empty
     * payload.
     */
    public SaveGameAchievementData(ArrayList arrayList, int mask, ConstructorMarker marker) {
        this((mask & 1) != 0 ? null : arrayList);
    }

    public SaveGameAchievementData(ArrayList<AchievementInfo> arrayList) {
        this.achievements = arrayList;
    }

    public static final class Companion {
        private Companion() {
        }

        private final String getTodayDate() {
            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            Checks.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }

        @WorkerThread
        public final void clearLocalData(Context context) {
            Checks.checkNotNullParameter(context, "context");
        }

        @WorkerThread
        public final SaveGameAchievementData getLocalData(Context context) {
            Checks.checkNotNullParameter(context, "context");
            AchievementDao dao = AppDatabase.INSTANCE.getDatabase().achievementDao();
            RoomDatabase roomDatabase = dao.database;
            // Copies the DAO result into a new ArrayList, so later merges change the copy and not
            // that result.
            ArrayList arrayList = new ArrayList((Collection) dao.getAll());
            return new SaveGameAchievementData(arrayList);
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
