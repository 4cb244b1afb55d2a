/*
 * Enumerates the twelve zodiac signs, each tied to a fixed task id string. A companion object
 * holds a finishTaskId entry point, and a static method of the same name forwards to the companion
 * instance.
 */
package com.norsalix.art.model;

import androidx.fragment.app.FragmentActivity;

import com.ixvonix.lib.Checks;
import com.ixvonix.lib.ConstructorMarker;
import com.ixvonix.lib.EnumEntriesUtil;
import com.ixvonix.lib.EnumEntryList;

public enum Constellation {
    /**
     * The argument becomes the constant's taskId. ConstellationInfo stores constants by name()
     * rather than by this id.
     */
    ARIES("XFSx0fIv6v"),
    TAURUS("T1Qp7-Oh-B"),
    GEMINI("nXLYal4cur"),
    CANCER("TI1es8R0f8"),
    LEO("mCCiIVDH5r"),
    VIRGO("2LjplavS44"),
    LIBRA("OqBQv_OtnQ"),
    SCORPIO("XmDXdBFnqd"),
    SAGITTARIUS("3O7u_DMWrL"),
    CAPRICORN("YHalH7Ax4P"),
    AQUARIUS("hA5HKIttV4"),
    PISCES("wbK5ogFXBZ");

    public static final Companion Companion = new Companion(null);
    /**
     * Built once from values() when the class initialises, and returned unchanged by getEntries.
     */
    private static final EnumEntryList entries = EnumEntriesUtil.create(values());
    private final String taskId;

    public static final class Companion {
        /**
         * The ConstructorMarker argument is ignored; it only gives the static Companion field a
         * distinct constructor to call.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }

        private final Constellation getByTaskId(String taskId) {
            Constellation[] values = Constellation.values();
            Constellation constellation = null;
            int i = 0;
            int length = values.length;
            while (true) {
                if (i < length) {
                    Constellation candidate = values[i];
                    if (Checks.areEqual(candidate.taskId, taskId)) {
                        constellation = candidate;
                        break;
                    }

                    i++;
                } else {
                    break;
                }
            }
            return constellation;
        }
        public final void finishTaskId(FragmentActivity activity, String taskId) {
            Checks.checkNotNullParameter(activity, "activity");
            Checks.checkNotNullParameter(taskId, "taskId");

        }

        private Companion() {
        }
    }
    private Constellation(String taskId) {
        this.taskId = taskId;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    /** Companion.finishTaskId as the static call that Kotlin callers make. */
    public static void finishTaskId(FragmentActivity activity, String taskId) {
        Companion.finishTaskId(activity, taskId);
    }
}
