/*
 * Waits for a given task to appear in a paged task list and then opens its push preview. Each
 * emission of the observed Resource is searched for the task id. On a match it shows
 * PushPreviewDialog, or for one list key launches PushTaskJob, and then detaches. Without a match
 * it requests another page through the shared PagingState in CacheRegistry, and it stops once a
 * load adds no items. An error also detaches it.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.paging.DataSource;
import androidx.paging.PagedList;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Iterator;

public final class TaskPreviewObserver implements Observer {
   public final FragmentActivity activity;
   public final TaskPreviewFragment fragment;
   public final String listKey;
   public final MutableLiveData liveData;
   public final PageCounter pageCounter;
   public final String taskId;
   public final TaskListViewModel taskListViewModel;

   public TaskPreviewObserver(PageCounter pageCounter, String listKey, String taskId, TaskListViewModel taskListViewModel, FragmentActivity activity, TaskPreviewFragment fragment, MutableLiveData liveData) {
      this.pageCounter = pageCounter;
      this.listKey = listKey;
      this.taskId = taskId;
      this.taskListViewModel = taskListViewModel;
      this.activity = activity;
      this.fragment = fragment;
      this.liveData = liveData;
   }

   @Override
   public final void onChanged(Object o) {
      Resource value = (Resource) o;
      Checks.checkNotNullParameter(value, "value");
      PagedList list = (PagedList) value.data;
      Integer size = null;
      if (list != null) {
         size = list.size();
      }

      String message = "onChange, status: " + value.status + ", message: " + value.message + ", data: " + size;
      Checks.checkNotNullParameter(message, "msg");
      if ((Boolean) DebugFlags.logEnabled.invoke()) {
         Log.d("KU", message);
      }

      if (value.isSuccess()) {
         PaintingTaskBrief brief = null;
         if (list != null) {
            Iterator iterator = ((Iterable) CollectionUtils.toList(list)).iterator();
            while (iterator.hasNext()) {
               PaintingTaskBrief candidate = (PaintingTaskBrief) iterator.next();
               if (Checks.areEqual(candidate.getId(), this.taskId)) {
                  brief = candidate;
                  break;
               }
            }
         }

         String listKey = this.listKey;
         if (brief == null) {
            PageCounter counter = this.pageCounter;
            if (list != null) {
               // When no items were added since the last page request, paging has run out: it
               // reports and returns while still registered. For example, count 40 and a list that
               // is still 40 long.
               if (counter.count == list.size()) {
                  RuntimeException exception = new RuntimeException("Push preview window, task is null: listKey=" + listKey + ", taskId=" + this.taskId + ", size=" + list.size());
                  // nextInt(0, 100) yields 0 to 99, so this test always passes and every such
                  // exception is recorded.
                  if (100 > RandomSampler.random.nextInt(0, 100)) {
                     FirebaseCrashlytics.getInstance().recordException(exception);
                  }
                  return;
               }
            }

            int count;
            if (list != null) {
               count = list.size();
            } else {
               count = counter.count;
            }

            // Worked case: from count 0, an emission of 20 items without the task sets count to 20
            // and requests a page, and a later emission of 40 items sets it to 40. A null list
            // keeps the old count.
            counter.count = count;
            String taskListKey = this.taskListViewModel.category;
            Checks.checkNotNullParameter(taskListKey, "taskListKey");
            // Looked up by the view model's category, not this.listKey. With no entry, nothing is
            // requested and the observer waits for the next emission.
            TaskListEntry entry = (TaskListEntry) CacheRegistry.entries.get(taskListKey);
            if (entry != null) {
               // The page is bumped before invalidating, because invalidation makes the factory
               // create a new data source sharing this PagingState, and that source then loads
               // from the new page.
               entry.factory.pagingState.currentPage++;
               LiveData entryLiveData = entry.liveData;
               if (entryLiveData != null) {
                  PagedList pagedList = (PagedList) entryLiveData.getValue();
                  if (pagedList != null) {
                     DataSource dataSource = pagedList.getDataSource();
                     if (dataSource != null) {
                        dataSource.invalidate();
                     }
                  }
               }
            }

         } else {
            // This one list key skips the dialog and runs PushTaskJob on IO instead, but
            // only while the fragment is added and has an activity.
            if (!listKey.equals("ra3KHGX2fm")) {
               // The dialog cannot be cancelled and receives the task id and preview; its
               // TaskPreviewCallback, with argument 16, carries the fragment and the task id.
               FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
               Checks.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
               PushPreviewDialog dialog = new PushPreviewDialog();
               dialog.setCancelable(false);
               Bundle arguments = new Bundle();
               arguments.putString("extra_task_id", brief.getId());
               arguments.putString("extra_task_preview", brief.getPreview(false, true));
               dialog.setArguments(arguments);
               dialog.callback = new TaskPreviewCallback(16, this.fragment, this.taskId);
               dialog.show(fragmentManager, "push_preview");
            } else if (this.fragment.isAdded()) {
               TaskPreviewFragment fragment = this.fragment;
               FragmentActivity fragmentActivity = fragment.getActivity();
               if (fragmentActivity != null) {
                  CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(fragment), CoroutineDispatchers.IO, null, new PushTaskJob(this.taskId, fragment, fragmentActivity, null), 2);
               }
            }

            // Detaching after a match stops later emissions from opening the preview again, even
            // when the fragment was not added and nothing launched.
            this.liveData.removeObserver(this);
         }
      } else if (value.isError()) {
         // On error it detaches without retrying; other statuses leave it registered.
         this.liveData.removeObserver(this);
      }

   }
}
