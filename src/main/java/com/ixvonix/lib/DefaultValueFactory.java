/*
 * Produces a default value chosen by the constructor's type code. The results include fixed int
 * pairs, an ordered tab list, Unit, a sign record restored from preferences, five category names,
 * a Boolean, unlock tasks from the database, saved info or the current time. Each call to invoke
 * recomputes its value, and several branches read or write preferences or the database.
 */
package com.ixvonix.lib;

import com.google.gson.Gson;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.SignRecordInfo;
import com.norsalix.art.model.XmasSaveInfo;

import java.util.ArrayList;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class DefaultValueFactory implements BannerListener {
    /**
     * Fixed at construction. Any value outside 0 to 14 falls to the default branch and returns the
     * current time in milliseconds.
     */
    public final int type;
    public DefaultValueFactory(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Unit is the answer for the branches that have nothing to produce.
        Object result = Unit.INSTANCE;
        switch (type) {
            case 0:
                return new IntPair(0, 0);
            case 1:
                return new IntPair(1, 1);
            case 2:
                return new IntPair(2, 1);
            case 3:
                return new IntPair(0, 0);
            case 4:
                return new IntPair(0, 0);
            case 5:
                return new IntPair(0, 0);
            case 6:
                // The tab order is library, new daily, then my work.
                ArrayList list = new ArrayList<>();
                list.add(TabInfoType.TAB_INFO_LIBRARY);
                list.add(TabInfoType.TAB_INFO_NEW_DAILY);
                list.add(TabInfoType.TAB_INFO_MY_WORK);
                return list;
            case 7:
                return result;
            case 8:
                // Reading the field initializes the activity class
                int initFlag = TaskFinishedWithRecommendListActivity.INIT_FLAG;
                return result;
            case 9:
                return result;
            case 10:
                result = null;
                // Stays null if parsing fails or the stored text yields no object, and then the
                // else branch below replaces it.
                SignRecordInfo record = null;
                try {
                    Gson gson = new Gson();
                    record = gson.fromJson(Prefs.getString(Prefs.KEY_SIGN_RECORD), SignRecordInfo.class);
                    result = record;
                } catch (Exception exception) {
                    // A parse failure is treated the same as a missing record.
                    record = null;
                }
                if (result != null) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(AppUtils.now());
                    // Field 7 is Calendar.DAY_OF_WEEK, and 2 is Calendar.MONDAY.
                    int dayOfWeek = calendar.get(7);
                    // The stored record is kept on any day but Monday, or on a Monday when it was
                    // last signed today. On a Monday whose last sign date is the day before, the
                    // stored text is cleared and an empty record is returned.
                    if (dayOfWeek != 2 || Intrinsics.areEqual(record.getLastSignDate(), AppUtils.today())) {
                        result = record;
                    } else {
                        Prefs.putString(Prefs.KEY_SIGN_RECORD, "");
                        result = new SignRecordInfo();
                    }
                } else {
                    Prefs.putString(Prefs.KEY_SIGN_RECORD, "");
                    result = new SignRecordInfo();
                }
                return result;
            case 11:
                LazyValue3 flowPageCategoryNames = ModelConstants.categoryNames;
                // A fixed list of five names, returned in this order.
                return CollectionsKt.listOf(new String[] {
                        "Coral Mirage",
                        "Elven Grove",
                        "Beach",
                        "Starry Sky",
                        "Aurora Plume"
                });
            case 12:
                return Boolean.TRUE;
            case 13:
                ApplicationHolder db = ApplicationHolder.INSTANCE;
                String[] tables = new String[] {
                        "unlock_task_info"
                };
                return AppDatabase.INSTANCE.getDatabase().taskDao().getUnlockTasks();
            case 14:
                return XmasSaveInfo.Companion.getSaveInfo();
            default:
                // Any unknown type code yields the wall-clock time, boxed as a Long.
                return System.currentTimeMillis();
        }
    }
}
