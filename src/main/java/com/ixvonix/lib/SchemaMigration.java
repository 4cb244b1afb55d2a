/*
 * Room migration whose variant picks one schema change to run when Room steps between startVersion
 * and endVersion. Most variants add columns to resource_status, execute_state or iab_info, or
 * create or drop a table. Variant 1 changes nothing and variant 21 rebuilds three tables. Every
 * unlisted variant adds task_type, including 20 and any negative or larger value.
 */
package com.ixvonix.lib;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class SchemaMigration extends Migration {
    // selects which schema change this migration applies
    public final int variant;

    /**
     * Room uses the two version numbers to decide when this migration runs; variant alone chooses
     * the SQL.
     */
    public SchemaMigration(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        // Every case null-checks database except 21, where the first execSQL in rebuild throws
        // NullPointerException instead.
        switch (this.variant) {
            case 0:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN anim_url TEXT DEFAULT NULL");
                return;
            case 1:
                Checks.checkNotNullParameter(database, "database");
                // Variant 1 only validates its argument, so its version step leaves the schema as
                // it was.
                return;
            case 2:
                Checks.checkNotNullParameter(database, "database");
                // SQLite requires a non-null default when ADD COLUMN is NOT NULL, and existing
                // rows take that default. Nullable columns added without one read NULL in old
                // rows.
                database.execSQL("ALTER TABLE resource_status ADD COLUMN sub_new INTEGER NOT NULL DEFAULT 0");
                return;
            case 3:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN previewSquare TEXT DEFAULT NULL");
                return;
            case 4:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN designer_name TEXT DEFAULT NULL");
                return;
            case 5:
                Checks.checkNotNullParameter(database, "database");
                // IF NOT EXISTS makes CREATE a no-op for an existing table. ALTER TABLE ADD COLUMN
                // has no such guard and fails if the column is already present.
                database.execSQL("CREATE TABLE IF NOT EXISTS push_gift_info (id TEXT PRIMARY KEY NOT NULL, updated_time INTEGER DEFAULT 0 NOT NULL);");
                return;
            case 6:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE execute_state ADD COLUMN lock_color INTEGER DEFAULT 0 NOT NULL");
                return;
            case 7:
                Checks.checkNotNullParameter(database, "database");
                // The leading newline and indentation inside these strings are plain whitespace to
                // SQLite.
                database.execSQL("\n                     ALTER TABLE execute_state ADD COLUMN updated_time INTEGER DEFAULT 0\n                ");
                return;
            case 8:
                Checks.checkNotNullParameter(database, "database");
                // task_id_list, in_progress_task_id_list and finished_task_id_list are NOT NULL
                // with no default, so every insert into badge_info must supply them.
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS badge_info (\n                     id TEXT DEFAULT \"\" NOT NULL,\n                     name TEXT DEFAULT NULL,\n                     description TEXT DEFAULT NULL,\n                     img TEXT DEFAULT NULL,\n                     img2 TEXT DEFAULT NULL,\n                     opened_at INTEGER DEFAULT 0 NOT NULL,\n                     hint_reward_count INTEGER DEFAULT 0 NOT NULL,\n                     hint_rewarded INTEGER DEFAULT 0 NOT NULL,\n                     ad_reward_count INTEGER DEFAULT 0 NOT NULL,\n                     ad_rewarded INTEGER DEFAULT 0 NOT NULL,\n                     task_id_list TEXT NOT NULL,\n                     in_progress_task_id_list TEXT NOT NULL,\n                     finished_task_id_list TEXT NOT NULL,\n                     collected_time INTEGER DEFAULT NULL,\n                     PRIMARY KEY(id)\n                     )\n                ");
                return;
            case 9:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("\n                    ALTER TABLE iab_info ADD COLUMN order_id TEXT DEFAULT \"\" NOT NULL\n                ");
                return;
            case 10:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN block INTEGER DEFAULT 0 NOT NULL\n                ");
                return;
            case 11:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN date TEXT DEFAULT \"\" NOT NULL\n                ");
                return;
            case 12:
                Checks.checkNotNullParameter(database, "database");
                // Both tables use an AUTOINCREMENT integer key, so SQLite assigns ids that are not
                // supplied and does not reuse them.
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS discover_picture_info (\n                     id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                     user_id TEXT DEFAULT \"\" NOT NULL,\n                     task_list_json TEXT DEFAULT \"\" NOT NULL,\n                     task_list_type INTEGER DEFAULT 0 NOT NULL,\n                     date TEXT DEFAULT \"\" NOT NULL\n                    )\n                ");
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS lucky_flop_count_info (\n                     id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                     user_id TEXT DEFAULT \"\" NOT NULL,\n                     flipped_count INTEGER DEFAULT 0 NOT NULL,\n                     date TEXT DEFAULT \"\" NOT NULL\n                     )\n                ");
                return;
            case 13:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN preview_sound TEXT DEFAULT NULL\n                ");
                database.execSQL("\n                    ALTER TABLE resource_status ADD COLUMN finish_sound TEXT DEFAULT NULL\n                ");
                return;
            case 14:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("\n                    ALTER TABLE execute_state ADD COLUMN good_eye_show_count INTEGER DEFAULT 0 NOT NULL\n                ");
                return;
            case 15:
                Checks.checkNotNullParameter(database, "database");
                // IF EXISTS lets this step succeed whether or not daily_task_date is present.
                database.execSQL("\n                     DROP TABLE IF EXISTS daily_task_date\n                ");
                return;
            case 16:
                Checks.checkNotNullParameter(database, "database");
                // SQLite accepts TEXT(255) but ignores the length, giving a nullable TEXT-affinity
                // column with no default.
                database.execSQL("\n                     ALTER TABLE resource_status ADD COLUMN previewClean TEXT(255)\n                ");
                return;
            case 17:
                Checks.checkNotNullParameter(database, "database");
                // In SQLite a TEXT PRIMARY KEY such as task_info.id can still hold NULL.
                // achievement_info.id, an INTEGER PRIMARY KEY, aliases the rowid and is assigned
                // when omitted.
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS task_info (id TEXT PRIMARY KEY\n                     , task_list_key TEXT\n                     , daily_tag INTEGER DEFAULT 0);\n                ");
                database.execSQL("\n                     CREATE TABLE IF NOT EXISTS achievement_info (id INTEGER PRIMARY KEY\n                     , achieve_achieve_data_set TEXT\n                     , collect_level INTEGER);\n                ");
                return;
            case 18:
                Checks.checkNotNullParameter(database, "database");
                // Three statements are needed because SQLite adds one column per ALTER TABLE.
                database.execSQL("ALTER TABLE resource_status ADD COLUMN is_collect INTEGER DEFAULT 0");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN collect_time INTEGER DEFAULT 0");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN sub_script INTEGER DEFAULT 0");
                return;
            case 19:
                Checks.checkNotNullParameter(database, "database");
                // Matches the shape of push_gift_info from variant 5 but without NOT NULL or a
                // default; variant 21 adds both.
                database.execSQL("CREATE TABLE IF NOT EXISTS gift_info (id TEXT PRIMARY KEY, updated_time INTEGER);");
                return;
            case 21:
                // Steps 17 and 19 made these tables with columns that accept NULL, the primary keys
                // too, which the entities do not allow: each is copied into its entity's table.
                rebuild(database, "task_info", "`id` TEXT NOT NULL, `task_list_key` TEXT, `daily_tag` INTEGER NOT NULL DEFAULT 0",
                        "id, task_list_key, IFNULL(daily_tag, 0)");
                rebuild(database, "achievement_info", "`id` INTEGER NOT NULL, `achieve_achieve_data_set` TEXT NOT NULL, `collect_level` INTEGER NOT NULL",
                        "id, IFNULL(achieve_achieve_data_set, ''), IFNULL(collect_level, 0)");
                rebuild(database, "gift_info", "`id` TEXT NOT NULL, `updated_time` INTEGER NOT NULL DEFAULT 0",
                        "id, IFNULL(updated_time, 0)");
                return;
            // Reached by every variant not listed above, such as 20.
            default:
                Checks.checkNotNullParameter(database, "database");
                database.execSQL("ALTER TABLE resource_status ADD COLUMN task_type INTEGER DEFAULT 0");
                return;
        }
    }

    /** Moves the rows with an id of table into a new table of the given columns, keyed by id. */
    private static void rebuild(SupportSQLiteDatabase database, String table, String columns, String select) {
        // Order matters: build the _new table, copy the rows, drop the old table, then rename. The
        // rename would fail while the old name still exists. CREATE has no IF NOT EXISTS, so a
        // leftover _new table makes this step throw.
        database.execSQL("CREATE TABLE `" + table + "_new` (" + columns + ", PRIMARY KEY(`id`))");
        // Rows with a NULL id are left behind, and INSERT OR IGNORE keeps one row per duplicate id
        // and skips the rest.
        database.execSQL("INSERT OR IGNORE INTO `" + table + "_new` SELECT " + select + " FROM `" + table + "` WHERE id IS NOT NULL");
        database.execSQL("DROP TABLE `" + table + "`");
        database.execSQL("ALTER TABLE `" + table + "_new` RENAME TO `" + table + "`");
    }
}
