/*
 * Drives My Works' detail dialog end to end: paintings are first painted, left or finished through
 * PaintingScreen, then My Works is opened on the page that should hold them and the dialog is
 * opened by the page's click listener. The activity, page and dialog fields are filled by
 * openDetailDialog and then read by each test, so that helper must run before any of them are
 * used. Continue and restart are checked through the intent the dialog's activity starts, which is
 * reopened as a painting screen. Delete is checked on the page's list, the dialog's state and the
 * painting's files on disk.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

/**
 * The detail dialog My Works opens for a painting painted on the painting screen: for one in
 * progress, continue opens it at its progress and restart opens it at 0% with its content kept, so
 * painted to the end its finish screen shows the picture; for a finished one, delete takes it off
 * My Works and its content opens it again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksDetailDialogTest {
    /**
     * Set by openDetailDialog; restart and delete look up their confirm dialogs in this activity's
     * fragment manager, not the page's.
     */
    private PaintingTaskListActivity activity;
    /**
     * Set by openDetailDialog.
     */
    private PaintingTaskFragment page;
    /**
     * Assigned inside the wait in openDetailDialog and only non-null there once the dialog has its
     * painting task.
     */
    private TaskDetailDialogFragment dialog;

    @After
    public void tearDown() {
        // Closes the database singleton and turns feature flags back on, so the next test starts
        // with a fresh database and ads enabled.
        PaintingScreen.close();
    }

    /** Opens My Works on pageIndex and the detail dialog of painting id there, once it is loaded. */
    private void openDetailDialog(int pageIndex, String id) throws Exception {
        activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());
        // Moves without a scroll animation, so the chosen page is current at once.
        myWorks.pager.setCurrentItem(pageIndex, false);
        page = (PaintingTaskFragment) myWorks.pagerAdapter.createFragment(pageIndex);
        // Polls because the page's list may still be empty; indexOf also returns -1 while the
        // adapter is null.
        TabTestSupport.awaitUntil(() -> indexOf(page, id) >= 0);
        int index = indexOf(page, id);
        // Calls the adapter's click listener with the cell's position and brief, the way the page
        // handles a tap on that cell.
        page.mPaintingTaskAdapter.listener.onTaskClick(index, page.mPaintingTaskAdapter.getBrief(index));
        TabTestSupport.awaitUntil(() -> {
            dialog = (TaskDetailDialogFragment) page.getChildFragmentManager().findFragmentByTag("task_detail_dialog");
            // Both checks are needed: the fragment is found by its tag before its painting task is
            // set, and the tests read the dialog's view right after.
            return dialog != null && dialog.getPaintingTask() != null;
        });
    }

    /** Paints two sections of cat_01 and leaves, then opens its dialog on the in-progress page. */
    private void openInProgressDialog() throws Exception {
        PaintingTaskActivity painting = PaintingScreen.open("cat_01");
        PaintingScreen.paint(painting, 2);
        PaintingScreen.leave(painting);
        // The painting is opened again only after leaving saved it, so it is listed on the
        // in-progress page.
        openDetailDialog(PagerTabs.getInProgressIndex(), "cat_01");
    }

    @Test
    public void continueOpensThePaintingAtItsProgress() throws Exception {
        openInProgressDialog();
        View continueButton = dialog.requireView().findViewById(R.id.tv_continue);
        assertEquals(View.VISIBLE, continueButton.getVisibility());
        continueButton.performClick();

        // Takes the intent off Robolectric's queue of started activities, so a second call would
        // not see it again.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("cat_01", next.getStringExtra("extra_id"));
        PaintingTaskActivity painting = PaintingScreen.open(next);
        // Two, the number of sections openInProgressDialog painted.
        assertEquals(2, painting.paintingTask.getExecutedSectionCount());
    }

    @Test
    public void restartOpensThePaintingAtZeroAndFinishedItShowsItsPicture() throws Exception {
        openInProgressDialog();
        dialog.requireView().findViewById(R.id.tv_restart).performClick();
        // Waits for the confirmation because it is added after the click, not within it.
        TabTestSupport.awaitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("restart_confirm") != null);
        RestartDialogFragment confirm = (RestartDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("restart_confirm");
        confirm.requireView().findViewById(R.id.tv_restart).performClick();
        // Peeks so the intent stays queued for getNextStartedActivity below.
        TabTestSupport.awaitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        PaintingTaskActivity painting = PaintingScreen.open(shadowOf(activity).getNextStartedActivity());
        assertEquals(0, painting.paintingTask.getExecutedSectionCount());
        // The progress label must agree with the zero executed sections, not keep the earlier
        // progress.
        assertEquals("0%", painting.getTvProgress().getText().toString());
        // Paints every remaining section and returns the intent for the finish screen.
        Intent finishScreen = PaintingScreen.finish(painting);
        TaskFinishedWithRecommendListActivity finished =
                Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, finishScreen).setup().get();
        // Waits for the painting result before reading the preview, which has to hold a bitmap of
        // the restarted painting.
        TabTestSupport.awaitUntil(() -> finished.getMPaintingResult() != null);
        assertNotNull(((BitmapDrawable) finished.getPreviewImageView().getDrawable()).getBitmap());
    }

    @Test
    public void deleteTakesAFinishedPaintingOffMyWorksAndItsContentOpensItAgain() throws Exception {
        // Finishing fish_01 first is what puts it on the finished page.
        PaintingScreen.finish(PaintingScreen.open("fish_01"));
        openDetailDialog(PagerTabs.getDoneIndex(), "fish_01");
        dialog.requireView().findViewById(R.id.tv_delete).performClick();
        TabTestSupport.awaitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("delete_confirm") != null);
        DeleteConfirmDialog2 confirm = (DeleteConfirmDialog2) activity.getSupportFragmentManager().findFragmentByTag("delete_confirm");
        ((AlertDialog) confirm.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // The list drops the painting after the confirmed delete; the dialog must also be removing
        // or already detached.
        TabTestSupport.awaitUntil(() -> indexOf(page, "fish_01") < 0);
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
        // The deleted painting's preview file must be gone while its finished image stays on disk
        // as a file.
        File preview = new File(PaintingTask.Companion.getPreviewPath(activity, "fish_01"));
        assertFalse(preview.exists());
        assertTrue(new File(PaintingTask.Companion.getFinishedImagePath(activity, "fish_01")).isFile());
        PaintingTaskActivity again = PaintingScreen.open("fish_01");
        // Opened again, the painting starts with no executed sections.
        assertEquals(List.of(), again.paintingTask.getExecutedSectionList());
    }

    /** The painting's place on the page, or -1 (also while the page has no list yet). */
    private static int indexOf(PaintingTaskFragment page, String id) {
        // The null check is in the loop condition, so a page without an adapter returns -1 without
        // entering the loop.
        for (int i = 0; page.mPaintingTaskAdapter != null && i < page.mPaintingTaskAdapter.getItemCount(); i++) {
            if (id.equals(page.mPaintingTaskAdapter.getBrief(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
