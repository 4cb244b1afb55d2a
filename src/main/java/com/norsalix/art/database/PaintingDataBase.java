/*
 * Declares the Room database. The entity classes listed in @Database become its tables, the
 * abstract getters hand out the DAOs that query them, and the static Migration fields bring an
 * existing file from any version between 1 and 45 up to the current version 46. Each migration
 * goes from its first number to its second, so a file at version 10 runs MIGRATION_10 through
 * MIGRATION_45 in order. Because exportSchema is false, Room writes no schema file at build time.
 */
package com.norsalix.art.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.ixvonix.lib.AchievementDao;
import com.ixvonix.lib.BadgeInfo;
import com.ixvonix.lib.BadgeInfoDao;
import com.ixvonix.lib.CollectionDao;
import com.ixvonix.lib.CollectionEntity;
import com.ixvonix.lib.ExecuteDao;
import com.ixvonix.lib.GiftDao;
import com.ixvonix.lib.IabDao;
import com.ixvonix.lib.LuckyFlopCountInfoDao;
import com.ixvonix.lib.ModuleEventInfo;
import com.ixvonix.lib.ModuleEventInfoDao;
import com.ixvonix.lib.ModuleThemeInfo;
import com.ixvonix.lib.ModuleThemeInfoDao;
import com.ixvonix.lib.PushGiftDao;
import com.ixvonix.lib.ResourceStateDao;
import com.ixvonix.lib.SchemaMigration;
import com.ixvonix.lib.TaskDao;
import com.ixvonix.lib.TaskListDao;
import com.ixvonix.lib.TaskListEntity;
import com.ixvonix.lib.UnlockTaskDao;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.DiscoverPictureInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.Gift;
import com.norsalix.art.database.entity.IabInfo;
import com.norsalix.art.database.entity.LuckyFlopCountInfo;
import com.norsalix.art.database.entity.PushGift;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.TaskInfo;
import com.norsalix.art.database.entity.UnlockTaskInfo;

/**
 * The app's one database, painting_task.db: the paintings' progress and resources and the user's
 * state. DatabaseProvider builds it with MIGRATION_1 to MIGRATION_45; MIGRATION_n takes a file from
 * version n to n + 1 by one step of SchemaMigration (step 1 changes nothing).
 */
@Database(entities = {ExecuteState.class, ResourceState.class, IabInfo.class, UnlockTaskInfo.class,
        ModuleEventInfo.class, ModuleThemeInfo.class, TaskListEntity.class, CollectionEntity.class, PushGift.class,
        BadgeInfo.class, DiscoverPictureInfo.class, LuckyFlopCountInfo.class, TaskInfo.class, AchievementInfo.class,
        Gift.class}, version = 46, exportSchema = false)
public abstract class PaintingDataBase extends RoomDatabase {
    /** The open database, kept by DatabaseProvider once it has built it. */
    public static volatile PaintingDataBase INSTANCE;

    // MIGRATION_1 passes 0 as its last argument, whereas MIGRATION_2 to MIGRATION_20 each pass
    // their own starting version. SchemaMigration receives each step number unchanged.
    public static final Migration MIGRATION_1 = new SchemaMigration(1, 2, 0);
    public static final Migration MIGRATION_2 = new SchemaMigration(2, 3, 2);
    public static final Migration MIGRATION_3 = new SchemaMigration(3, 4, 3);
    public static final Migration MIGRATION_4 = new SchemaMigration(4, 5, 4);
    public static final Migration MIGRATION_5 = new SchemaMigration(5, 6, 5);
    public static final Migration MIGRATION_6 = new SchemaMigration(6, 7, 6);
    public static final Migration MIGRATION_7 = new SchemaMigration(7, 8, 7);
    public static final Migration MIGRATION_8 = new SchemaMigration(8, 9, 8);
    public static final Migration MIGRATION_9 = new SchemaMigration(9, 10, 9);
    public static final Migration MIGRATION_10 = new SchemaMigration(10, 11, 10);
    public static final Migration MIGRATION_11 = new SchemaMigration(11, 12, 11);
    public static final Migration MIGRATION_12 = new SchemaMigration(12, 13, 12);
    public static final Migration MIGRATION_13 = new SchemaMigration(13, 14, 13);
    public static final Migration MIGRATION_14 = new SchemaMigration(14, 15, 14);
    public static final Migration MIGRATION_15 = new SchemaMigration(15, 16, 15);
    public static final Migration MIGRATION_16 = new SchemaMigration(16, 17, 16);
    public static final Migration MIGRATION_17 = new SchemaMigration(17, 18, 17);
    public static final Migration MIGRATION_18 = new SchemaMigration(18, 19, 18);
    public static final Migration MIGRATION_19 = new SchemaMigration(19, 20, 19);
    public static final Migration MIGRATION_20 = new SchemaMigration(20, 21, 20);
    // MIGRATION_21 through MIGRATION_44 all pass step 1, so a file at version 21 goes through 24
    // steps that change nothing before MIGRATION_45 reaches it. These steps still have to exist,
    // because Room needs a migration for every version between the file's version and 46.
    public static final Migration MIGRATION_21 = new SchemaMigration(21, 22, 1);
    public static final Migration MIGRATION_22 = new SchemaMigration(22, 23, 1);
    public static final Migration MIGRATION_23 = new SchemaMigration(23, 24, 1);
    public static final Migration MIGRATION_24 = new SchemaMigration(24, 25, 1);
    public static final Migration MIGRATION_25 = new SchemaMigration(25, 26, 1);
    public static final Migration MIGRATION_26 = new SchemaMigration(26, 27, 1);
    public static final Migration MIGRATION_27 = new SchemaMigration(27, 28, 1);
    public static final Migration MIGRATION_28 = new SchemaMigration(28, 29, 1);
    public static final Migration MIGRATION_29 = new SchemaMigration(29, 30, 1);
    public static final Migration MIGRATION_30 = new SchemaMigration(30, 31, 1);
    public static final Migration MIGRATION_31 = new SchemaMigration(31, 32, 1);
    public static final Migration MIGRATION_32 = new SchemaMigration(32, 33, 1);
    public static final Migration MIGRATION_33 = new SchemaMigration(33, 34, 1);
    public static final Migration MIGRATION_34 = new SchemaMigration(34, 35, 1);
    public static final Migration MIGRATION_35 = new SchemaMigration(35, 36, 1);
    public static final Migration MIGRATION_36 = new SchemaMigration(36, 37, 1);
    public static final Migration MIGRATION_37 = new SchemaMigration(37, 38, 1);
    public static final Migration MIGRATION_38 = new SchemaMigration(38, 39, 1);
    public static final Migration MIGRATION_39 = new SchemaMigration(39, 40, 1);
    public static final Migration MIGRATION_40 = new SchemaMigration(40, 41, 1);
    public static final Migration MIGRATION_41 = new SchemaMigration(41, 42, 1);
    public static final Migration MIGRATION_42 = new SchemaMigration(42, 43, 1);
    public static final Migration MIGRATION_43 = new SchemaMigration(43, 44, 1);
    public static final Migration MIGRATION_44 = new SchemaMigration(44, 45, 1);
    // The last step, from 45 to 46, passes 21. A schema change after it needs the version in
    // @Database raised to 47, plus a MIGRATION_46 from 46 to 47, added both here and to the
    // builder.
    public static final Migration MIGRATION_45 = new SchemaMigration(45, 46, 21);

    // Room implements every abstract getter below in its own subclass of this class. Each getter
    // returns a DAO whose queries run against the database instance it was obtained from, such as
    // INSTANCE.
    public abstract ExecuteDao executeDao();

    public abstract ResourceStateDao resourceStateDao();

    public abstract AchievementDao achievementDao();

    public abstract UnlockTaskDao unlockTaskDao();

    public abstract IabDao iabDao();

    public abstract TaskDao taskDao();

    public abstract TaskListDao taskListDao();

    public abstract CollectionDao collectionDao();

    public abstract BadgeInfoDao badgeInfoDao();

    public abstract GiftDao giftDao();

    public abstract PushGiftDao pushGiftDao();

    public abstract ModuleEventInfoDao moduleEventInfoDao();

    public abstract ModuleThemeInfoDao moduleThemeInfoDao();

    // Adding a getter for another DAO changes no table. Adding an entity to the @Database list
    // does change the schema, and so requires a new version and migration as well.
    public abstract LuckyFlopCountInfoDao luckyFlopCountInfoDao();
}
