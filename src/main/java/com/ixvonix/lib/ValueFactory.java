/*
 * Supplies default values and fresh objects on demand: one class serves many providers, and the
 * kind given at construction picks what invoke returns. Most kinds build a new object on each
 * call, so callers that want one shared instance must cache the result themselves. A few kinds
 * return fixed strings or lists, a static field, or values from CacheRegistry. Any unmatched kind,
 * including negative values and values above 28, yields ThemeProvider(1).
 */
package com.ixvonix.lib;

import android.animation.AnimatorSet;
import android.os.Build;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventType;
import com.norsalix.art.model.PaintingTaskPreloadItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

public final class ValueFactory implements BannerListener {
    public final int kind;

    public ValueFactory(int kind) {
        this.kind = kind;
    }

    @Override // com.ixvonix.lib.BannerListener
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return new MultiCallback(6);
            case 2:
                return new ArrayHolder();
            case 3:
                return new ListHolder();
            // Kinds 4, 5 and 6 all build a separate AnimatorSet each time, so no two callers share
            // one.
            case 4:
                return new AnimatorSet();
            case 5:
                return new AnimatorSet();
            case 6:
                return new AnimatorSet();
            case 7:
                LazyValue3 appConfigValue = AppConfig.taskKey;
                return "3lC44Sh-XZ";
            case 8:
                LazyValue3 appConfigValue2 = AppConfig.taskKey;
                ObjectPool registryPool = CacheRegistry.pool;
                // Reads the lazy AppConfig.taskKey value, which must be a String, and passes it to
                // RegistryPool.create together with 4.
                return RegistryPool.create(4, (String) AppConfig.taskKey.getValue());
            case 9:
                LazyValue3 appConfigValue3 = AppConfig.taskKey;
                return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            case 10:
                // Eleven integers, 0 through 10 in order.
                return CollectionsKt.listOf(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
            case 11:
                ProcessUtils coreService = PaintingApplication.processUtils;
                return new PaintingTaskPreloadItem();
            case 12:
                ProcessUtils coreService2 = PaintingApplication.processUtils;
                return CollectionsKt.listOf(new Pair[]{new Pair("Halloween", "KmWcXonF4A")});
            case 13:
                ProcessUtils coreService3 = PaintingApplication.processUtils;
                // Returns the value of DeveloperActivity.flagQ at the moment of the call.
                return DeveloperActivity.flagQ;
            case 14:
                ProcessUtils coreService4 = PaintingApplication.processUtils;
                // Builds a new scope from AbstractSerialEncoder.createJob() combined with
                // Dispatchers.getIO() on every call.
                return AbstractSerialEncoder.scopeOf(CoroutineUtils.combine(AbstractSerialEncoder.createJob(), Dispatchers.getIO()));
            case 15:
                int defaultValue = PaintingTaskListActivity.DEFAULT_VALUE;
                return new ArrayList();
            case 16:
                // Kinds 9 and 16 format with the device locale, while kind 17 pins English so MMM
                // always gives the English abbreviation. For example, kind 17 renders the fifth of
                // March as Mar.05.
                return new SimpleDateFormat("MM/dd", Locale.getDefault());
            case 17:
                return new SimpleDateFormat("MMM'.'dd", Locale.ENGLISH);
            case 18:
                int defaultValue2 = TaskPreviewFragment.DEFAULT_VALUE;
                // Twenty-four strings read by position, several of them empty.
                return CollectionsKt.listOf(new String[]{"", "", "", "", "KmWcXonF4A", "", "mIOQ04h3na", "", "", "", "", "5wM6gKRROk", "", "KBapTomBqb", "AfW5zXofwZ", "7x-XIizqi-", "bF9-QVIVk4", "4HIVrFag6b", "IZS4thCzoV", "BGVYH-Qhpv", "ZFvkxVAuVS", "jXT7cKjbTO", "w2kKUi8XeS", "xWYnnS6-b4"});
            case 19:
                int defaultValue3 = TaskPreviewFragment.DEFAULT_VALUE;
                // A five-element array on API 30 and later, and an empty one before that, so
                // callers must handle length zero.
                return Build.VERSION.SDK_INT >= 30 ? new Integer[]{3, 6, 0, 7, 9} : new Integer[0];
            case 20:
                return new FileUtils(16);
            case 21:
                ObjectPool registryPool2 = CacheRegistry.pool;
                // Kinds 21 and 22 return the value field of CacheRegistry.changeDefault() and
                // changeServer() respectively.
                return CacheRegistry.changeDefault().value;
            case 22:
                ObjectPool registryPool3 = CacheRegistry.pool;
                return CacheRegistry.changeServer().value;
            case 23:
                return new ThemeProvider(0);
            case 24:
                // Kinds 24 and 25 differ only in the EventType whose type string the holder
                // carries.
                return new EventTypeHolder(EventType.CARD.getType());
            case 25:
                return new EventTypeHolder(EventType.PUZZLE.getType());
            case 26:
                return new ScreenState();
            case 27:
                return new TaskStore();
            case 28:
                return new BadgeDataLoader();
            default:
                return new ThemeProvider(1);
        }
    }
}
