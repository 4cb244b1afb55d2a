package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The detail dialog My Works opens for a painting in progress (its content downloaded as the
 * dialog loads it): continue opens the painting screen, restart (confirmed) clears its progress,
 * delete (confirmed) takes it off My Works.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorksDetailDialogTest {
    private static final String ID = "cat_01";
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private PaintingTaskListActivity activity;
    private PaintingTaskFragment inProgress;
    private TaskDetailDialogFragment dialog;

    @Before
    public void openDetailDialog() throws Exception {
        // The painting's progress; the dialog's load downloads its content from the content server.
        TestContent.start();
        worker.submit(() -> ApplicationHolder.updateExecuteStatus(ID, "0,6", ExecuteStatus.Processing, 7, 0, 0)).get();

        activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());
        inProgress = (PaintingTaskFragment) myWorks.pagerAdapter.createFragment(PagerTabs.getInProgressIndex());
        TabTestSupport.awaitUntil(() -> indexOf(inProgress) >= 0);
        int index = indexOf(inProgress);
        inProgress.mPaintingTaskAdapter.listener.onTaskClick(index, inProgress.mPaintingTaskAdapter.getBrief(index));
        TabTestSupport.awaitUntil(() -> {
            dialog = (TaskDetailDialogFragment) inProgress.getChildFragmentManager().findFragmentByTag("task_detail_dialog");
            return dialog != null && dialog.getPaintingTask() != null;
        });
    }

    @After
    public void tearDown() {
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            PaintingDataBase.INSTANCE = null;
        }
        worker.shutdown();
    }

    @Test
    public void continueOpensThePaintingScreen() throws Exception {
        dialog.requireView().findViewById(R.id.tv_continue).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(ID, next.getStringExtra("extra_id"));
    }

    @Test
    public void restartClearsTheProgress() throws Exception {
        dialog.requireView().findViewById(R.id.tv_restart).performClick();
        TabTestSupport.awaitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("restart_confirm") != null);
        RestartDialogFragment confirm = (RestartDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("restart_confirm");
        confirm.requireView().findViewById(R.id.tv_restart).performClick();
        TabTestSupport.awaitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        ExecuteState state = worker.submit(() -> DatabaseProvider.holder.getDatabase().executeDao().find(ID)).get();
        assertEquals("", state.progress);
        assertEquals(ExecuteStatus.None.name(), state.status);
    }

    @Test
    public void deleteTakesItOffMyWorks() throws Exception {
        dialog.requireView().findViewById(R.id.tv_delete).performClick();
        TabTestSupport.awaitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("delete_confirm") != null);
        DeleteConfirmDialog2 confirm = (DeleteConfirmDialog2) activity.getSupportFragmentManager().findFragmentByTag("delete_confirm");
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        TabTestSupport.awaitUntil(() -> indexOf(inProgress) < 0);
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    /** The painting's place on the page, or -1 (also while the page has no list yet). */
    private static int indexOf(PaintingTaskFragment page) {
        for (int i = 0; page.mPaintingTaskAdapter != null && i < page.mPaintingTaskAdapter.getItemCount(); i++) {
            if (ID.equals(page.mPaintingTaskAdapter.getBrief(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
