/*
 * Checks once, at class load, whether java.sql.Date can be loaded, and fills the SQL type and
 * adapter fields only if it can. Otherwise every field stays null, so hasSqlTypes must be true
 * before any of them is used.
 */
package com.ixvonix.lib;

import java.sql.Date;
import java.sql.Timestamp;

public abstract class SqlTypeAdapters {
    public static final boolean hasSqlTypes;
    public static SqlType sqlDateType;
    public static SqlType sqlTimestampType;
    public static hb0$a dateAdapter;
    public static TimeTypeAdapter.Factory timeAdapter;
    public static jb0 timestampAdapter;

    static {
        boolean supported = true;
        try {
            // Class.forName throws ClassNotFoundException when the java.sql classes are absent,
            // which leaves supported false.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException e) {
            supported = false;
        }
        hasSqlTypes = supported;
        if (supported) {
            sqlDateType = new SqlType(0, Date.class);
            sqlTimestampType = new SqlType(1, Timestamp.class);
            dateAdapter = hb0.b;
            timeAdapter = TimeTypeAdapter.FACTORY;
            timestampAdapter = TimestampTypeAdapter.FACTORY;
        } else {
            sqlDateType = null;
            sqlTimestampType = null;
            dateAdapter = null;
            timeAdapter = null;
            timestampAdapter = null;
        }
    }
}
