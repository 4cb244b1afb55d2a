/*
 * Lazily builds the single Room database for painting tasks and caches it in
 * PaintingDataBase.INSTANCE. Callers go through the shared holder. The first call picks an
 * application Context from a chain of fallbacks, registers every schema migration and builds the
 * database under a lock. Later calls return the cached instance without taking the lock.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.database.PaintingDataBase;

import java.lang.ref.Reference;

public final class DatabaseProvider {
   /**
    * Shared entry point; its monitor is the lock that guards database creation.
    */
   public static final DatabaseProvider holder = new DatabaseProvider();

   public final PaintingDataBase getDatabase() {
      // Fast path: once INSTANCE is set, no lock is taken.
      PaintingDataBase instance = PaintingDataBase.INSTANCE;
      if (instance != null) {
         return instance;
      }

      PaintingDataBase database;
      synchronized (this) {
         // Read again under the lock so two threads that both saw null on the fast path do not
         // each build a database; the second thread returns the first one's instance.
         instance = PaintingDataBase.INSTANCE;
         if (instance != null) {
            return instance;
         }
         Reference contextRef = AppContextHolder.contextRef;
         Context context;
         // Context lookup order: the held reference, then ContextProvider, then
         // PaintingApplication.instance, which is checked non-null with Checks.checkNotNull.
         if (contextRef == null || (context = (Context) contextRef.get()) == null) {
            context = ContextProvider.getContext();
            if (context == null) {
               context = PaintingApplication.instance;
               Checks.checkNotNull(context);
            }
         }

         RoomDatabase.Builder builder = Room.databaseBuilder(context, PaintingDataBase.class, "painting_task.db");
         // Migrations 1 through 45 are registered across two addMigrations calls; an upgrade with
         // no matching registered path uses the destructive fallback set below instead of a
         // migration.
         builder.addMigrations(PaintingDataBase.MIGRATION_1, PaintingDataBase.MIGRATION_2, PaintingDataBase.MIGRATION_3, PaintingDataBase.MIGRATION_4, PaintingDataBase.MIGRATION_5, PaintingDataBase.MIGRATION_6, PaintingDataBase.MIGRATION_7, PaintingDataBase.MIGRATION_8, PaintingDataBase.MIGRATION_9, PaintingDataBase.MIGRATION_10, PaintingDataBase.MIGRATION_11, PaintingDataBase.MIGRATION_12, PaintingDataBase.MIGRATION_13, PaintingDataBase.MIGRATION_14, PaintingDataBase.MIGRATION_15, PaintingDataBase.MIGRATION_16, PaintingDataBase.MIGRATION_17, PaintingDataBase.MIGRATION_18, PaintingDataBase.MIGRATION_19, PaintingDataBase.MIGRATION_20, PaintingDataBase.MIGRATION_21, PaintingDataBase.MIGRATION_22, PaintingDataBase.MIGRATION_23, PaintingDataBase.MIGRATION_24, PaintingDataBase.MIGRATION_25, PaintingDataBase.MIGRATION_26, PaintingDataBase.MIGRATION_27, PaintingDataBase.MIGRATION_28, PaintingDataBase.MIGRATION_29, PaintingDataBase.MIGRATION_30, PaintingDataBase.MIGRATION_31, PaintingDataBase.MIGRATION_32);
         builder.addMigrations(PaintingDataBase.MIGRATION_33, PaintingDataBase.MIGRATION_34, PaintingDataBase.MIGRATION_35, PaintingDataBase.MIGRATION_36, PaintingDataBase.MIGRATION_37, PaintingDataBase.MIGRATION_38, PaintingDataBase.MIGRATION_39, PaintingDataBase.MIGRATION_40, PaintingDataBase.MIGRATION_41, PaintingDataBase.MIGRATION_42, PaintingDataBase.MIGRATION_43, PaintingDataBase.MIGRATION_44, PaintingDataBase.MIGRATION_45);
         builder.fallbackToDestructiveMigration(false);
         // Storing into INSTANCE inside the lock is what lets both the fast path and the re-check
         // find the built database.
         database = PaintingDataBase.INSTANCE = (PaintingDataBase) builder.build();
      }
      return database;
   }
}
