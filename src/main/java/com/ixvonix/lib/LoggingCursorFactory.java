/*
 * SQLite cursor factory that builds plain SQLiteCursor objects and, while logEnabled is set, first
 * logs each query's text at debug level under the tag "SQL Log".
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.util.Log;

public final class LoggingCursorFactory
   implements SQLiteDatabase.CursorFactory
{
   /**
    * Read on each newCursor call, so a change applies to cursors created afterwards.
    */
   public boolean logEnabled;

   @Override
   public final Cursor newCursor(SQLiteDatabase database, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
      if (logEnabled) {
         Log.d("SQL Log", query.toString());
      }

      return new SQLiteCursor(database, driver, editTable, query);
   }

}
