/*
 * LiveData observer for TaskFinishedWithRecommendListActivity with two modes fixed by its
 * constructor. Mode 0 receives the PaintingTask resource: on the first successful task it stores
 * it on the activity, starts the timelapse job, enables the six task buttons, updates the premium
 * prompt when billing is on, shows the living video and starts a one-time request scheduled on
 * RxSchedulers.io whose result goes to a VoteResultConsumer on the main thread. Mode 1 receives a
 * paged list, wraps it in a Group and stores the group and its next task brief on the activity.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.Group;
import com.norsalix.art.model.PaintingTask;

public final class TaskLoadObserver implements Observer {
	// 0: observes the finished task, 1: observes the recommended group list
	public final int mode;
	
    public final TaskFinishedWithRecommendListActivity activity;
    public final String taskId;
    public final String groupId;

    /**
     * Builds a mode 0 observer; taskId feeds the timelapse job and the one-time request, and
     * groupId is passed on to the VoteResultConsumer.
     */
    public TaskLoadObserver(TaskFinishedWithRecommendListActivity host, TaskFinishedWithRecommendListActivity activity,
            String taskId, String groupId) {
        this.mode = 0;
        this.activity = activity;
        this.taskId = taskId;
        this.groupId = groupId;
    }

    @Override
    public void onChanged(Object i) {
        switch (mode) {
		case 0:
			Resource it = (Resource) i;
			Checks.checkParameterNotNull(it, "it");
			// The loading overlay is hidden for any non-loading state, failures included, before
			// the data is checked.
			if (!it.isLoading()) {
				activity.setLoadingAdVisible(false);
			}

			PaintingTask task = (PaintingTask) it.data;
			// The activity.task == null test makes this setup run at most once while a task is
			// stored; later successful emissions are ignored.
			if (task != null && (it.isSuccess() && activity.task == null)) {
				activity.task = task;
				activity.startTimelapseJob(taskId, new FinishPageCallback(activity, 8));
				View view = activity.firstTaskButton;
				if (view != null) {
					// Null buttons are skipped; since task was just set, every non-null button
					// ends up enabled.
					view.setEnabled(activity.task != null);
				}

				view = activity.secondTaskButton;
				if (view != null) {
					view.setEnabled(activity.task != null);
				}

				view = activity.thirdTaskButton;
				if (view != null) {
					view.setEnabled(activity.task != null);
				}

				view = activity.fourthTaskButton;
				if (view != null) {
					view.setEnabled(activity.task != null);
				}

				view = activity.fifthTaskButton;
				if (view != null) {
					view.setEnabled(activity.task != null);
				}

				view = activity.sixthTaskButton;
				if (view != null) {
					view.setEnabled(activity.task != null);
				}

				if (BillingFlags.enabled) {
					BillingViewModel billingViewModel = activity.mBillingViewModel;
					if (billingViewModel == null) {
						// An unset mBillingViewModel throws through throwUninitializedProperty;
						// the following throw null is reached only if that call returns.
						Checks.throwUninitializedProperty("mBillingViewModel");
						throw null;
					}

					// The prompt is shown only to non-premium users, unless it was hidden before.
					view = activity.premiumPromptView;
					if (!billingViewModel.isSubscribed() && !activity.hidePremiumPrompt
							&& (view == null || view.getVisibility() != View.GONE)) {
						if (view != null) {
							view.setVisibility(View.VISIBLE);
						}
					} else if (view != null) {
						// Also reached when the prompt is already GONE, so once hidden it is not
						// shown again here.
						view.setVisibility(View.GONE);
					}
				}

				activity.tryShowLivingVideo(task);
				AppCompatImageView ivLivingFinished = activity.ivLivingFinished;
				if (ivLivingFinished != null) {
					// Resource id 0 clears the image view's drawable.
					ivLivingFinished.setImageResource(0);
				}

				// hasVoted is set before subscribing, so the request is issued at most once even
				// if another task arrives.
				if (!activity.hasVoted) {
					activity.hasVoted = true;
					com.facebook.l action = new com.facebook.l(taskId, 11);
					// The work is placed on RxSchedulers.io, and MainThreadConsumer delivers its
					// result using AndroidRx.mainThread().
					CallableTask source = new CallableTask(action, 0).runOn(RxSchedulers.io);
					java.util.concurrent.Executor mainScheduler = AndroidRx.mainThread();
					VoteResultConsumer taskState = new VoteResultConsumer(activity, taskId, groupId, task);
					try {
						source.subscribe(new MainThreadConsumer(taskState, mainScheduler));
					} catch (NullPointerException e) {
						throw e;
					} catch (Throwable e) {
						throw ReportUtils.wrapSubscribeError(e, "subscribeActual failed", e);
					}
				}
			}
			break;
		default:
			// Loading or failed states and null data leave the activity's group and next task
			// unchanged.
			Resource pagedListResource = (Resource) i;
			if (pagedListResource.isSuccess()) {
				Object data = pagedListResource.data;
				if (data != null) {
					PagedList pagedList = (PagedList) data;
					// The group name is looked up by taskId; a missing entry becomes an empty
					// name.
					String groupName = (String) ConfigHelper2.groupNames.get(taskId);
					Group group = new Group(groupName == null ? "" : groupName, "", 0L, pagedList);
					activity.nextTaskBrief = group.getNextTask(groupId);
					activity.group = group;
				}
			}
			break;
		}
    }

    /**
     * Builds a mode 1 observer; taskId keys the group name lookup and groupId selects the next
     * task.
     */
    public TaskLoadObserver(String taskId,
									 TaskFinishedWithRecommendListActivity activity,
									 String groupId) {
		this.mode = 1;
		this.taskId = taskId;
		this.activity = activity;
		this.groupId = groupId;
	}
}
