/*
 * Produces default values for many unrelated properties, chosen by the index each instance stores.
 * invoke() switches on that index and returns either a constant or the result of one private
 * builder. Many builders create a fresh object on each call, such as a pulsing scale animation, a
 * date formatter or a named library task. Others read values from existing shared holders, and
 * some of them first make those holders initialize.
 */
package com.ixvonix.lib;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.model.FuriousRacingEventInfo;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.tasklist.Name;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.Lazy;

public final class DefaultValueSupplier implements BannerListener {
    public final int index;

    public DefaultValueSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // The number each caller passes decides the value it gets, so inserting or reordering a
        // case shifts every later index. Indices 0 to 28 map one to one, and any other value,
        // negative or 29 and up, falls to the change-server default.
        switch (this.index) {
            case 0:
                return initializeBeginTransactionMethod_delegate$lambda$1();
            case 1:
                return buttonEffect_delegate$lambda$1();
            case 2:
                return event_delegate$lambda$1();
            case 3:
                return "Your art brings joy to the world!";
            case 4:
                return "Wishing you a day filled with joy and love!";
            case 5: {
                // Case 5 returns a layout resource id constant rather than building anything.
                int i = HalloweenPromotionStoreActivity.storeState;
                return LayoutIds.dialog_promotion_subscribe_price;
            }
            case 6:
                // invoke() returns Object, so this 3 comes back as a boxed Integer.
                return 3;
            case 7:
                return day_delegate$lambda$1();
            case 8:
                return b_delegate$lambda$1();
            case 9:
                return dayValue_delegate$lambda$1();
            case 10:
                return info_delegate$lambda$1();
            case 11:
                return sdf_delegate$lambda$1();
            case 12:
                return picture_delegate$lambda$1();
            case 13:
                return marketing_delegate$lambda$1();
            case 14:
                return test_delegate$lambda$1();
            case 15:
                return DEV_delegate$lambda$1();
            case 16:
                return configDefault_delegate$lambda$1();
            case 17:
                return accountDefault_delegate$lambda$1();
            case 18:
                return devPictureBlocksTest_delegate$lambda$1();
            case 19:
                return picturesBlocksTest_delegate$lambda$1();
            case 20:
                return p_delegate$lambda$1();
            case 21:
                return s_delegate$lambda$1();
            case 22:
                return picturesBlocks_delegate$lambda$1();
            case 23:
                return sponsoredTopics_delegate$lambda$1();
            case 24:
                return scheduled_delegate$lambda$1();
            case 25:
                return featured_delegate$lambda$1();
            case 26:
                return popular_delegate$lambda$1();
            case 27:
                return daily_delegate$lambda$1();
            case 28:
                return changeDefault_delegate$lambda$1();
            default:
                return changeServer_delegate$lambda$1();
        }
    }

    /**
     * Uses reflection in two steps: it takes the lazily resolved threadSessionMethod, then looks
     * up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on that
     * method's return type. It yields null when the method is absent or any Throwable occurs, so
     * callers must handle null.
     */
    private static final Method initializeBeginTransactionMethod_delegate$lambda$1() {
        try {
            Method method = (Method) ((Lazy) SqliteInternals.threadSessionMethod).getValue();
            if (method != null) {
                Class<?> clazz = method.getReturnType();
                if (clazz != null)
                    return clazz.getDeclaredMethod("beginTransaction", new Class[] { Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class });
            }
            return null;
        } catch (Throwable ignored) {
            return null;
        }
    }

    private static final Animation buttonEffect_delegate$lambda$1() {
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so with 0.5 pivots the view scales about its
        // centre, from 95% to 100%.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.95f, 1.0f, 0.95f, 1.0f, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(1000L);
        // A repeat count of -1 (INFINITE) with mode 2 (REVERSE) makes a continuous pulse: it grows
        // for 1000 ms, then shrinks back for 1000 ms, and so on.
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setRepeatMode(2);
        return scaleAnimation;
    }

    private static final FuriousRacingEventInfo event_delegate$lambda$1() {
        return FuriousRacingEventInfo.loadFromPrefs();
    }

    private static final DailyReward b_delegate$lambda$1() {
        // The static initialize() runs after the instance is constructed and before it is
        // returned.
        DailyReward reward = new DailyReward();
        DailyReward.initialize();
        return reward;
    }

    private static final DayState day_delegate$lambda$1() {
        return new DayState();
    }

    private static final Object dayValue_delegate$lambda$1() {
        // Initializes the store before reading its lazily held DayState, then returns only that
        // state's value field.
        DayStateStore.ensureInitialized();
        return ((DayState) DayStateStore.state.getValue()).value;
    }

    /**
     * Each call returns a new, empty, mutable list, so no two callers share one.
     */
    private static final List info_delegate$lambda$1() {
        return new ArrayList();
    }

    private static final SimpleDateFormat sdf_delegate$lambda$1() {
        // A fixed English locale keeps month abbreviations independent of the device language, so
        // a date renders like "05 Mar".
        Locale locale = Locale.ENGLISH;
        return new SimpleDateFormat("dd MMM", locale);
    }

    private static final LibraryTaskData picture_delegate$lambda$1() {
        // Every library task built here passes the same 64511 to Name and 28 to LibraryTaskData.
        // Only the id and the display name differ, and this one takes its id from
        // TaskLibraryCodec.seedKey.
        String libraryId = TaskLibraryCodec.seedKey;
        return new LibraryTaskData(libraryId, new Name("Collection", 64511), 28);
    }

    private static final LibraryTaskData marketing_delegate$lambda$1() {
        return new LibraryTaskData("ra3KHGX2fm", new Name("Gift", 64511), 28);
    }

    private static final LibraryTaskData test_delegate$lambda$1() {
        return new LibraryTaskData("1fcvxMuKsr", new Name("Test", 64511), 28);
    }

    private static final LibraryTaskData DEV_delegate$lambda$1() {
        return new LibraryTaskData("AldNqOY7JM", new Name("Test (Dev server)", 64511), 28);
    }

    /**
     * The Bonus and X Life tasks take their ids from LibraryTaskData's static fields rather than
     * from literals.
     */
    private static final LibraryTaskData configDefault_delegate$lambda$1() {
        Name name = new Name("Bonus", 64511);
        return new LibraryTaskData(LibraryTaskData.defaultText, name, 28);
    }

    private static final LibraryTaskData accountDefault_delegate$lambda$1() {
        Name name = new Name("X Life", 64511);
        return new LibraryTaskData(LibraryTaskData.sharedKey, name, 28);
    }

    private static final PictureBlocks devPictureBlocksTest_delegate$lambda$1() {
        Object shared = PictureBlocks.shared;
        boolean loaded = Prefs.loaded;
        if (Prefs.getBoolean("prefPictureBlocksTest", false)) {
            String tag = PictureBlocksConfig.tag;
        }
        return new PictureBlocks("");
    }

    private static final PictureBlocks picturesBlocksTest_delegate$lambda$1() {
        return new PictureBlocks("");
    }

    private static final Object p_delegate$lambda$1() {
        String tag = PictureBlocksConfig.tag;
        // Cases 20 and 21 read the same Checks.pictureBlocks() result. This case returns its
        // blocks, and the next returns its extraBlocks.
        return Checks.pictureBlocks().blocks;
    }

    private static final Object s_delegate$lambda$1() {
        String tag = PictureBlocksConfig.tag;
        return Checks.pictureBlocks().extraBlocks;
    }

    private static final Object picturesBlocks_delegate$lambda$1() {
        // Forces the lazily held active PictureBlocks and returns its blocks.
        return ((PictureBlocks) PictureBlocksConfig.active.getValue()).blocks;
    }

    private static final Analytics sponsoredTopics_delegate$lambda$1() {
        return Analytics.INSTANCE;
    }

    private static final Object scheduled_delegate$lambda$1() {
        // Cases 24 to 27 differ only in the key passed to AppUtils.indexOfKey: 0 for scheduled, 1
        // for featured, 2 for popular and 3 for daily.
        List defaults = TopicLists.defaults;
        return AppUtils.indexOfKey(0);
    }

    private static final Object featured_delegate$lambda$1() {
        List defaults = TopicLists.defaults;
        return AppUtils.indexOfKey(1);
    }

    private static final Object popular_delegate$lambda$1() {
        List defaults = TopicLists.defaults;
        return AppUtils.indexOfKey(2);
    }

    private static final Object daily_delegate$lambda$1() {
        List defaults = TopicLists.defaults;
        return AppUtils.indexOfKey(3);
    }

    private static final Object changeDefault_delegate$lambda$1() {
        CacheRegistry registry = RegistryDefaults.registry;
        // Returns the value field of the CacheRegistry entry for this default. The next case does
        // the same for changeServer().
        return CacheRegistry.changeDefault().value;
    }

    private static final Object changeServer_delegate$lambda$1() {
        CacheRegistry registry = RegistryDefaults.registry;
        return CacheRegistry.changeServer().value;
    }
}
