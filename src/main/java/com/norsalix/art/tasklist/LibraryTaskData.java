/*
 * Models one library task entry parsed from JSON: its key, a localized Name, a channel list, an
 * achievement and a preview image. The channel list drives hasChannel and resolveKey. For entries
 * where isOrganic is true, resolveKey may return the first key from AdSettings instead of the
 * stored one. That happens when AppFlags.isOverrideEnabled is on or a non-empty "fb_list_key"
 * preference is stored. toString reports the resolved key and the name in the device language.
 * Static fields hold lazy values built from DefaultValueSupplier codes and fixed string keys.
 */
package com.norsalix.art.tasklist;

import android.content.Context;
import android.text.TextUtils;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.ixvonix.lib.AdSettings;
import com.ixvonix.lib.AlternateNames;
import com.ixvonix.lib.AppContextHolder;
import com.ixvonix.lib.AppFlags;
import com.ixvonix.lib.CalendarUtil;
import com.ixvonix.lib.ChannelNames;
import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ContextProvider;
import com.ixvonix.lib.DefaultValueSupplier;
import com.ixvonix.lib.LazyValue3;
import com.ixvonix.lib.Prefs;
import com.ixvonix.lib.RemoteConfig;
import com.ixvonix.lib.StringBuilderHelper;
import com.ixvonix.lib.Strings;
import com.norsalix.art.PaintingApplication;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

@JsonObject
public final class LibraryTaskData {

    @AlternateNames("id")
    @JsonField(name = {"id"})
    private String key;

    @AlternateNames("name")
    @JsonField(name = {"name"})
    private Name name;

    @AlternateNames("channel")
    @JsonField(name = {"channel"})
    private List<String> channelList;

    @AlternateNames("achievement")
    @JsonField(name = {"achievement"})
    private String achievement;

    @AlternateNames("imgPreview")
    @JsonField(name = {"imgPreview"})
    private String imgPreview;

    public LibraryTaskData() {
        // Mask 31 has bits 1 and 2 set, so the null arguments are dropped either way and every
        // field starts null.
        this(null, null, 31);
    }

    public final String getAchievement() {
        return this.achievement;
    }

    public final List<String> getChannelList() {
        return this.channelList;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getImgPreview() {
        return this.imgPreview;
    }

    // For non-organic channels the first configured key replaces the own key, if one is configured
    public final String resolveKey() {
        // Entries with no channel list, or whose channels are all "organic", always keep their own
        // key. For example, ["organic"] returns key, while ["organic", "x"] may not.
        if (isOrganic()) {
            if (AppFlags.isOverrideEnabled()) {
                final AdSettings settings = RemoteConfig.settings;
                final List keys = AdSettings.getInstance().getKeys();
                // An empty key list falls back to the entry's own key.
                return !keys.isEmpty() ? (String) keys.get(0) : key;
            }
            final boolean ready = Prefs.isReady;
            final Reference contextRef = ContextProvider.contextRef;
            Context context;
            // Takes the context from the held reference first, then from AppContextHolder, and
            // last from the application instance. The last one must not be null.
            if (contextRef == null || (context = (Context) contextRef.get()) == null) {
                context = AppContextHolder.get();
                if (context == null) {
                    context = PaintingApplication.instance;
                    Checks.checkNotNull(context);
                }
            }
            // A list key stored as "fb_list_key" (a deep link's key, or the developer menu's field)
            // turns on the same override when the flag above is off; an empty one does not.
            if (!TextUtils.isEmpty(Prefs.getString(context, "fb_list_key"))) {
                final AdSettings settings = RemoteConfig.settings;
                final List keys = AdSettings.getInstance().getKeys();
                // Same fallback as the override branch: the first configured key wins, and an
                // empty list keeps key.
                return !keys.isEmpty() ? (String) keys.get(0) : key;
            }
        }
        return key;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LibraryTaskData)) {
            return false;
        }
        final LibraryTaskData libraryTaskData = (LibraryTaskData)o;
        return Checks.areEqual(this.key, libraryTaskData.key) && Checks.areEqual(this.name, libraryTaskData.name) && Checks.areEqual(this.channelList, libraryTaskData.channelList) && Checks.areEqual(this.achievement, libraryTaskData.achievement) && Checks.areEqual(this.imgPreview, libraryTaskData.imgPreview);
    }

    public final Name getName() {
        return this.name;
    }

    public final String getLocalizedName(final String s) {
        final Name name = this.name;
        // Without a Name the result is an empty string, never null.
        return name != null ? name.forLanguage(s) : "";
    }

    // True when the channel list holds any channel other than "organic"
    public final boolean isOrganic() {
        final List<String> channelList = this.channelList;
        if (channelList == null) {
            // A missing channel list counts as not organic, so resolveKey keeps key and hasChannel
            // accepts everything.
            return false;
        }
        boolean b = false;
        // An empty list gives false without iterating. Otherwise the loop stops at the first entry
        // that differs from "organic".
        if (!(channelList instanceof Collection) || !channelList.isEmpty()) {
            final Iterator<String> iterator = channelList.iterator();
            while (iterator.hasNext()) {
                if (!Checks.areEqual(iterator.next(), "organic")) {
                    b = true;
                    break;
                }
            }
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Folds key, name, channelList, achievement and imgPreview, in that order, as h = h * 31 +
        // fieldHash, with null fields as 0. These are the same five fields that equals compares.
        final String key = this.key;
        int hashCode = 0;
        int n;
        if (key == null) {
            n = 0;
        }
        else {
            n = key.hashCode();
        }
        final int n2 = n * 31;
        final Name name = this.name;
        int hashCode2;
        if (name == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = name.hashCode();
        }
        final int n3 = (n2 + hashCode2) * 31;
        final List<String> channelList = this.channelList;
        int hashCode3;
        if (channelList == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = channelList.hashCode();
        }
        final int n4 = (n3 + hashCode3) * 31;
        final String achievement = this.achievement;
        int hashCode4;
        if (achievement == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = achievement.hashCode();
        }
        final int n5 = (n4 + hashCode4) * 31;
        final String imgPreview = this.imgPreview;
        if (imgPreview != null) {
            hashCode = imgPreview.hashCode();
        }
        return n5 + hashCode;
    }

    public final boolean hasChannel(final String s) {
        final List<String> channelList = this.channelList;
        // True when there is no channel list or no channel other than "organic". Otherwise the
        // list must contain the normalized form of s. For example, ["organic"] accepts any s,
        // while ["a", "b"] accepts only an s that ChannelNames.normalize turns into "a" or "b".
        return channelList == null || !isOrganic() || channelList.contains(ChannelNames.normalize(s));
    }

    public final void setAchievement(final String achievement) {
        this.achievement = achievement;
    }

    /**
     * Stores the given list itself, so later changes to it show through this object.
     */
    public final void setChannelList(final ArrayList<String> channelList) {
        this.channelList = channelList;
    }

    public final void setKey(final String key) {
        this.key = key;
    }

    public final void setImgPreview(final String imgPreview) {
        this.imgPreview = imgPreview;
    }

    public final void setName(final Name name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        // Because toString calls resolveKey, it reads preferences and remote settings and can
        // print a key different from the stored one.
        final String resolveKey = this.resolveKey();
        final Name name = this.name;
        String l;
        if (name != null) {
            // Only the name in the device's default language is shown, not the whole Name object.
            final String language = Locale.getDefault().getLanguage();
            Checks.checkNotNullValue(language, "getLanguage(...)");
            l = name.forLanguage(language);
        }
        else {
            l = null;
        }
        final String s = this.imgPreview;
        final StringBuilder t = Strings.builderOf("LibraryTaskData(key=", resolveKey, ", name=", l, ", channelList=");
        t.append(this.channelList);
        t.append(", achievement=");
        t.append(this.achievement);
        t.append(", imgPreview=");
        return StringBuilderHelper.appendAndBuild(t, s, ")");
    }

    // Bit 1 and bit 2 of the mask leave key and name unset
    public LibraryTaskData(final String key, final Name name, final int mask) {
        final String keyValue = (mask & 1) != 0 ? null : key;
        final Name nameValue = (mask & 2) != 0 ? null : name;
        this.key = keyValue;
        this.name = nameValue;
        this.channelList = null;
        this.achievement = null;
        this.imgPreview = null;
    }

    public static final LazyValue3 keyLazyA;
    public static final LazyValue3 keyLazyB;
    public static final LazyValue3 keyLazyC;
    public static final String DEFAULT_KEY;
    public static final String EMPTY;
    static {
        CalendarUtil.lazyOf(new DefaultValueSupplier(12));
        // keyLazyA, keyLazyB and keyLazyC hold the lazy values built from supplier codes 13, 14
        // and 15.
        keyLazyA = CalendarUtil.lazyOf(new DefaultValueSupplier(13));
        keyLazyB = CalendarUtil.lazyOf(new DefaultValueSupplier(14));
        keyLazyC = CalendarUtil.lazyOf(new DefaultValueSupplier(15));
        CalendarUtil.lazyOf(new DefaultValueSupplier(16));
        CalendarUtil.lazyOf(new DefaultValueSupplier(17));
        DEFAULT_KEY = "AkDfb8H7Ux";
        EMPTY = "";
    }

    /** The keys of the "Bonus" and "X Life" library entries (DefaultValueSupplier 16 and 17). */
    public static final String defaultText = "bonus";
    public static final String sharedKey = "x_life";

    /** The task's id: its key. */
    public final String getId() {
        return getKey();
    }
}
