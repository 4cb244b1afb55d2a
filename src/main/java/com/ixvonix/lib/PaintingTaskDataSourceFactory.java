/*
 * Creates paging data sources for one task list. Every data source it returns shares the factory's
 * single PagingState, so page progress survives invalidation and rebuilding.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.paging.DataSource;

public final class PaintingTaskDataSourceFactory extends DataSource.Factory {
   public final boolean hasMore;
   public final boolean isFeatured;
   public final String listKey;
   public final PagingState pagingState;
   public final boolean resetPaging;

   public PaintingTaskDataSourceFactory(String listKey, boolean hasMore, boolean isFeatured, boolean resetPaging) {
      Checks.checkNotNullParameter(listKey, "listKey");
      this.listKey = listKey;
      this.hasMore = hasMore;
      this.isFeatured = isFeatured;
      this.resetPaging = resetPaging;
      this.pagingState = new PagingState();
   }

   @Override
   public final DataSource create() {
      // Runs on every create(), so the reset flag is written to the shared state again each time
      // Paging rebuilds the source after an invalidation.
      this.pagingState.resetPaging = this.resetPaging;
      String message = "PaintingTaskDataSourceFactory create currentPage " + this.pagingState.currentPage;
      Checks.checkNotNullParameter(message, "msg");
      // Logged only when DebugFlags.logEnabled returns true.
      if ((Boolean) DebugFlags.logEnabled.invoke()) {
         Log.d("nT", message);
      }

      String listKey = this.listKey;
      Checks.checkNotNullParameter(listKey, "listKey");
      return new PaintingTaskDataSource(listKey, this.hasMore, this.isFeatured, this.pagingState);
   }
}
