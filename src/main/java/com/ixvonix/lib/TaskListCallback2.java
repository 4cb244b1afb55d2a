/*
 * Acts as either a daily-task list observer or a billing-override callback, depending on the
 * constructor used. The four Object fields hold different things in each role, and each callback
 * casts them, so an instance must only get callbacks of the role it was built for; otherwise a
 * ClassCastException follows. In the list role, onSuccess sets collect flags, submits the pending
 * PagedList to the fragment's adapter, then may open the calendar and a task based on the
 * fragment's arguments, while onError submits the data list as it is. In the billing role, zza and
 * zzb report to the billing client, then either run the fallback Runnable or pass a result to the
 * Consumer.
 */
package com.ixvonix.lib;

import android.os.BaseBundle;
import android.view.View;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzcr;
import com.google.android.gms.internal.play_billing.zzic;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeoutException;

public final class TaskListCallback2 implements SingleResultObserver, zzcr {
   /**
    * In the list role, the DailyTaskFragment; in the billing role, a Consumer that receives the
    * BillingResult.
    */
   public final Object fragment;
   public final int requestId;
   /**
    * In the list role, the PagedList submitted on success; in the billing role, the fallback
    * Runnable.
    */
   public final Object pending;
   /**
    * In the list role, the PagedList submitted on error; in the billing role, the billing client.
    */
   public final Object data;

   public TaskListCallback2(int requestId, String data, ArrayList fragment, ArrayList pending) {
      this.requestId = requestId;
      this.data = data;
      this.fragment = fragment;
      this.pending = pending;
   }

   @Override
   public void onError(Throwable error) {
      Checks.checkParameter(error, "error");
      DailyTaskFragment fragment = (DailyTaskFragment)this.fragment;
      // A detached fragment is left untouched, so its views are not updated after detaching.
      if (fragment.isDetached()) {
         return;
      }

      // requestId is handed to applyColumnCount before the list is submitted.
      DailyTaskFragment.applyColumnCount(fragment, this.requestId);
      PaintingTaskAdapter adapter = fragment.adapter;
      if (adapter == null) {
         // throwUninitialized throws, so the following throw null is not reached.
         Checks.throwUninitialized("paintingTaskAdapter");
         throw null;
      }

      // Unlike onSuccess, no collect flags are set before this list is shown.
      adapter.submitList((PagedList)this.data);
      View taskList = fragment.taskList;
      if (taskList == null) {
         Checks.throwUninitialized("rvTaskList");
         throw null;
      }

      // 0 is View.VISIBLE.
      taskList.setVisibility(0);
      SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
      if (refreshLayout != null) {
         refreshLayout.setRefreshing(false);
      }
   }

   @Override
   public void onSuccess(Object result) {
      // Set of collected task ids; a brief is flagged when its getId() is in the set.
      Set collected = (Set)result;
      Checks.checkParameter(collected, "result");
      DailyTaskFragment fragment = (DailyTaskFragment)this.fragment;
      if (fragment.isDetached()) {
         return;
      }

      // An empty list is submitted too, so it replaces the shown items and ends the refresh.
      PagedList tasks = (PagedList)this.pending;
      Iterator iterator = tasks.iterator();
      boolean openByDefault;
      // Sets collect to 1 for each brief whose id is in the set and 0 otherwise. E.g. the set
      // {"b"} with ids a, b, c gives 0, 1, 0.
      while (true) {
         boolean hasNext = iterator.hasNext();
         // openByDefault is false whenever the loop exits; it serves as the open_today_task value
         // when the fragment has no arguments.
         openByDefault = false;
         if (!hasNext) {
            break;
         }

         PaintingTaskBrief brief = (PaintingTaskBrief)iterator.next();
         if (collected.contains(brief.getId())) {
            brief.setCollect(1);
            continue;
         }

         brief.setCollect(0);
      }

      DailyTaskFragment.applyColumnCount(fragment, this.requestId);
      PaintingTaskAdapter adapter = fragment.adapter;
      if (adapter == null) {
         Checks.throwUninitialized("paintingTaskAdapter");
         throw null;
      }

      adapter.submitList(tasks);
      View taskList = fragment.taskList;
      if (taskList == null) {
         Checks.throwUninitialized("rvTaskList");
         throw null;
      }

      taskList.setVisibility(0);
      SwipeRefreshLayout refreshLayout = fragment.refreshLayout;
      if (refreshLayout != null) {
         refreshLayout.setRefreshing(false);
      }

      BaseBundle arguments = fragment.getArguments();
      String taskId;
      if (arguments != null) {
         taskId = arguments.getString("taskId");
      } else {
         taskId = null;
      }

      // Opens the calendar on the date of the task passed in the arguments, once.
      if (taskId != null && !StringChecks.isBlank(taskId)) {
         ArrayList loaded = new ArrayList();
         // The id is searched in the view model's current loaded page, copied through snapshot,
         // not in tasks. A null resource or null data leaves the search list empty.
         Resource resource = fragment.getPaintingTaskViewModel().statusLiveData.getValue().getValue();
         if (resource != null) {
            PagedList loadedTasks = (PagedList)resource.data;
            if (loadedTasks != null) {
               loaded.addAll(loadedTasks.snapshot());
            }
         }

         Iterator loadedIterator = loaded.iterator();
         Object match;
         while (true) {
            if (!loadedIterator.hasNext()) {
               match = null;
               break;
            }

            match = loadedIterator.next();
            if (Checks.areEqual(((PaintingTaskBrief)match).getId(), taskId)) {
               break;
            }
         }

         PaintingTaskBrief matched = (PaintingTaskBrief)match;
         // When no loaded task has the id, showCalendar receives null.
         fragment.showCalendar(matched != null ? matched.getDate() : null);
         BaseBundle currentArguments = fragment.getArguments();
         if (currentArguments != null) {
            // Blanking the argument makes later successes skip this block, because a blank id
            // fails the check above.
            currentArguments.putString("taskId", "");
         }
      }

      BaseBundle openArguments = fragment.getArguments();
      boolean openToday = openArguments != null ? openArguments.getBoolean("open_today_task", false) : openByDefault;
      // Runs only when requested, when the list is non-empty and when enterAdShown is false.
      // Because enterAdShown is set at the end, this happens once per fragment instance.
      if (openToday && !tasks.snapshot().isEmpty() && !fragment.enterAdShown) {
         fragment.getPaintingTaskViewModel();
         Iterable snapshot = tasks.snapshot();
         LazyRef helper = DailyTaskHelper.lazyInstance;
         Iterator snapshotIterator = snapshot.iterator();

         // Prefers the first unfinished task with an id, else the first task with an id.
         Object candidate;
         while (true) {
            if (!snapshotIterator.hasNext()) {
               candidate = null;
               break;
            }

            candidate = snapshotIterator.next();
            PaintingTaskBrief brief = (PaintingTaskBrief)candidate;
            // E.g. briefs [Done "a", None "", None "c"] give "c"; if every brief is Done, the
            // fallback loop picks "a".
            if (brief.getExecuteStatus() != ExecuteStatus.Done && brief.getId().length() > 0) {
               break;
            }
         }

         PaintingTaskBrief chosen = (PaintingTaskBrief)candidate;
         if (chosen == null) {
            Iterator fallbackIterator = snapshot.iterator();

            while (true) {
               if (!fallbackIterator.hasNext()) {
                  // Reached only when no brief has a non-empty id.
                  throw new NoSuchElementException("Collection contains no element matching the predicate.");
               }

               chosen = (PaintingTaskBrief)fallbackIterator.next();
               if (chosen.getId().length() > 0) {
                  break;
               }
            }
         }

         // A finished task opens its detail dialog and clears pendingTask; an unfinished one is
         // opened directly.
         if (chosen.getExecuteStatus() == ExecuteStatus.Done) {
            DailyTaskFragment.showTaskDetailDialog(fragment, chosen.getId());
            DailyTaskFragment.pendingTask = null;
         } else {
            DailyTaskFragment.openTask(fragment, chosen);
         }

         fragment.enterAdShown = true;
      }
   }

   @Override
   public void zza(Throwable error) {
      com.android.billingclient.api.h client;
      // Both branches pass 28 and i.E to the client's O, with a reason that tells a timeout apart
      // from any other error. They then log under BillingClientTesting and run the fallback
      // Runnable.
      if (error instanceof TimeoutException) {
         client = (com.android.billingclient.api.h)this.data;
         zzic reason = zzic.BILLING_OVERRIDE_SERVICE_CALL_TIMEOUT;
         client.O(28, com.android.billingclient.api.i.E, reason);
         zzc.zzp("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", error);
      } else {
         client = (com.android.billingclient.api.h)this.data;
         zzic reason = zzic.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION;
         client.O(28, com.android.billingclient.api.i.E, reason);
         zzc.zzp("BillingClientTesting", "An error occurred while retrieving billing override.", error);
      }

      ((Runnable)this.pending).run();
   }

   @Override
   public void zzb(Object value) {
      // A positive value, e.g. 3, becomes a BillingResult with response code 3, which is passed to
      // O with requestId and then to the Consumer. Zero or less runs the fallback Runnable
      // instead, and a null value fails on unboxing.
      if ((Integer)value > 0) {
         com.android.billingclient.api.h client = (com.android.billingclient.api.h)this.data;
         String message = "Billing override value was set by a license tester.";
         int responseCode = (Integer)value;
         BillingResult result = com.android.billingclient.api.i.a(responseCode, message);
         zzic reason = zzic.LICENSE_TESTER_BILLING_OVERRIDE;
         client.O(this.requestId, result, reason);
         ((Consumer)this.fragment).accept(result);
      } else {
         ((Runnable)this.pending).run();
      }
   }

   /**
    * The other fields are assigned before the check, but a null client still throws
    * NullPointerException and no instance is returned.
    */
   public TaskListCallback2(com.android.billingclient.api.h client, int requestId, Consumer fragment, Runnable pending) {
      this.requestId = requestId;
      this.fragment = fragment;
      this.pending = pending;
      Objects.requireNonNull(client);
      this.data = client;
   }

   public TaskListCallback2(int requestId, PendingWork pending, ExecutionContext data, BaseFragment fragment) {
      this.fragment = fragment;
      this.requestId = requestId;
      this.pending = pending;
      this.data = data;
   }

   public TaskListCallback2(DailyTaskFragment fragment, PagedList pending, FragmentActivity activity, int requestId, PagedList data) {
      this.fragment = fragment;
      this.pending = pending;
      this.requestId = requestId;
      this.data = data;
   }
}
