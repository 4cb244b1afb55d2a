/*
 * Writes new is_collect, collect_time and sub_script values to the resource_status row whose id
 * matches, when invoked with an SQLiteConnection, and returns the changed-row count from
 * SQLiteConnectionUtil boxed as an Integer.
 */
package com.ixvonix.lib;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ResourceStatusUpdater implements Callback1 {
    public final int $isCollect;
    public final long $collectTime;
    public final int $subScript;
    public final String $id;

    /**
     * The argument order differs from the column order: isCollect, subScript, id, then
     * collectTime.
     */
    public ResourceStatusUpdater(int isCollect, int subScript, String id, long collectTime) {
        this.$isCollect = isCollect;
        this.$collectTime = collectTime;
        this.$subScript = subScript;
        this.$id = id;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            int isCollect = this.$isCollect;
            long collectTime = this.$collectTime;
            int subScript = this.$subScript;
            String id = this.$id;
            SQLiteConnection connection = (SQLiteConnection) o;
            Checks.checkParameter(connection, "_connection");
            SQLiteStatement statement = connection.prepare("UPDATE resource_status SET is_collect = ?, collect_time = ?, sub_script = ? WHERE id = ?");
            int changedRows;
            // Placeholders are bound in SQL order, is_collect to id as 1 to 4; the row count is
            // read before the finally block closes the statement, which runs even if binding or
            // step throws.
            try {
                statement.bindLong(1, isCollect);
                statement.bindLong(2, collectTime);
                statement.bindLong(3, subScript);
                statement.bindText(4, id);
                statement.step();
                changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
            } finally {
                statement.close();
            }
            return Integer.valueOf(changedRows);
        } catch (Throwable th) {
            throw th;
        }
    }
}
