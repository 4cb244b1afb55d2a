package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The detail dialog My Works opens for a painting in progress whose content is on the device:
 * continue opens the painting screen, restart (confirmed) clears its progress, delete (confirmed)
 * takes it off My Works.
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
        // The painting's content where a download leaves it, and its progress.
        Context context = ApplicationProvider.getApplicationContext();
        File content = new File("stubs/catalogue/content/" + ID);
        copy(new File(content, PaintingTask.CONFIG_FILE), PaintingTask.Companion.getConfigPath(context, ID));
        copy(new File(content, PaintingTask.FINISHED_FILE), PaintingTask.Companion.getFinishedImagePath(context, ID));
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

    private static void copy(File from, String to) throws Exception {
        new File(to).getParentFile().mkdirs();
        Files.copy(from.toPath(), new File(to).toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
