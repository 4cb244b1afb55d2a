package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * My Works after painting part of one picture and finishing another on the painting screen: the
 * first on the in-progress page, the second on the finished page, each cell with its own painted
 * picture, the newest one saved; the pages stay found and counted when the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorksTabTest {
    @After
    public void tearDown() {
        PaintingScreen.close();
    }

    private static List<String> ids(List<PaintingTaskBrief> briefs) {
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : briefs) {
            ids.add(brief.getId());
        }
        return ids;
    }

    @Test
    public void myWorksListsThePaintingInProgressAndTheFinishedOneWithTheirPictures() throws Exception {
        PaintingTaskActivity cat = PaintingScreen.open("cat_01");
        PaintingTask catTask = cat.paintingTask;
        // The head, in the group that is active first.
        int headColour = catTask.getSectionGroupById(catTask.findGroupId(256, 400)).getColor();
        PaintingScreen.paint(cat, 2);
        PaintingScreen.leave(cat);
        PaintingTaskActivity fish = PaintingScreen.open("fish_01");
        PaintingTask fishTask = fish.paintingTask;
        int fishBackground = fishTask.getSectionGroupById(fishTask.findGroupId(20, 20)).getColor();
        PaintingScreen.finish(fish);

        ActivityController<PaintingTaskListActivity> screen = Robolectric.buildActivity(PaintingTaskListActivity.class).setup();
        PaintingTaskListActivity activity = screen.get();
        activity.selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());

        PaintingTaskFragment inProgress = (PaintingTaskFragment) page(myWorks, PagerTabs.getInProgressIndex());
        TabTestSupport.awaitUntil(() -> inProgress.mPaintingTaskAdapter != null
                && inProgress.mPaintingTaskAdapter.getItemCount() == 1);
        assertEquals(List.of("cat_01"), ids(inProgress.mPaintingTaskAdapter.getBriefs()));
        // Its cell shows what was painted, on white where nothing is yet.
        Bitmap catPicture = picture(inProgress.mPaintingTaskAdapter.getBrief(0));
        assertEquals(headColour, catPicture.getPixel(256, 400));
        assertEquals(Color.WHITE, catPicture.getPixel(20, 20));

        myWorks.pager.setCurrentItem(PagerTabs.getDoneIndex(), false);
        PaintingTaskFragment done = (PaintingTaskFragment) page(myWorks, PagerTabs.getDoneIndex());
        TabTestSupport.awaitUntil(() -> done.mPaintingTaskAdapter != null
                && done.mPaintingTaskAdapter.getItemCount() == 1);
        assertEquals(List.of("fish_01"), ids(done.mPaintingTaskAdapter.getBriefs()));
        assertEquals(fishBackground, picture(done.mPaintingTaskAdapter.getBrief(0)).getPixel(20, 20));
        assertEquals("1", myWorks.tvTabDoneCount.getText().toString());

        // Recreated (as after a rotation), the pager restores its pages: the shown one is found,
        // and the finished page counts again.
        screen.recreate();
        LocalTaskListContainerFragment restored = (LocalTaskListContainerFragment) screen.get().getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());
        PaintingTaskFragment shown = (PaintingTaskFragment) page(restored, restored.pager.getCurrentItem());
        TabTestSupport.awaitUntil(() -> shown.mPaintingTaskAdapter != null && shown.mPaintingTaskAdapter.getItemCount() == 1);
        assertTrue(shown.isAdded());
        assertEquals(List.of("fish_01"), ids(shown.mPaintingTaskAdapter.getBriefs()));
        TabTestSupport.awaitUntil(() -> "1".contentEquals(restored.tvTabDoneCount.getText()));
    }

    /**
     * A cell shows the painting's newest saved picture, not the one it showed before: cat_01,
     * painted in part (its head and an ear) and seen on My Works, then continued to its end (the
     * background, at (20, 20), painted), then restarted from its detail dialog and painted in part
     * again (its first group: head and both ears, the other ear at (338, 152) painted this time).
     */
    @Test
    public void aCellShowsTheNewestSavedPictureAfterContinuingAndRestarting() throws Exception {
        PaintingTaskActivity cat = PaintingScreen.open("cat_01");
        int background = cat.paintingTask.getSectionGroupById(cat.paintingTask.findGroupId(20, 20)).getColor();
        int ear = cat.paintingTask.getSectionGroupById(cat.paintingTask.findGroupId(338, 152)).getColor();
        PaintingScreen.paint(cat, 2);
        PaintingScreen.leave(cat);
        assertEquals(Color.WHITE, shownPixel(openMyWorks(PagerTabs.getInProgressIndex()), 338, 152));

        PaintingScreen.finish(PaintingScreen.open("cat_01"));
        PaintingTaskFragment done = openMyWorks(PagerTabs.getDoneIndex());
        assertEquals(background, shownPixel(done, 20, 20));

        done.mPaintingTaskAdapter.listener.onTaskClick(0, done.mPaintingTaskAdapter.getBrief(0));
        TabTestSupport.awaitUntil(() -> done.getChildFragmentManager().findFragmentByTag("task_detail_dialog") != null);
        Fragment dialog = done.getChildFragmentManager().findFragmentByTag("task_detail_dialog");
        TabTestSupport.awaitUntil(() -> dialog.getView() != null);
        dialog.requireView().findViewById(R.id.tv_restart).performClick();
        FragmentActivity activity = done.requireActivity();
        TabTestSupport.awaitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("restart_confirm") != null);
        activity.getSupportFragmentManager().findFragmentByTag("restart_confirm").requireView().findViewById(R.id.tv_restart).performClick();
        TabTestSupport.awaitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        PaintingTaskActivity restarted = PaintingScreen.open(shadowOf(activity).getNextStartedActivity());
        PaintingScreen.paint(restarted, 3);
        PaintingScreen.leave(restarted);
        PaintingTaskFragment inProgress = openMyWorks(PagerTabs.getInProgressIndex());
        assertEquals(ear, shownPixel(inProgress, 338, 152));
        assertEquals(Color.WHITE, shownPixel(inProgress, 20, 20));
    }

    /** My Works opened on the page at pageIndex, once its list is in. */
    private static PaintingTaskFragment openMyWorks(int pageIndex) throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());
        myWorks.pager.setCurrentItem(pageIndex, false);
        PaintingTaskFragment page = (PaintingTaskFragment) page(myWorks, pageIndex);
        TabTestSupport.awaitUntil(() -> page.mPaintingTaskAdapter != null && page.mPaintingTaskAdapter.getItemCount() == 1);
        return page;
    }

    /** The pixel that the image of page's first cell shows at picture point (x, y), once it is loaded. */
    private static int shownPixel(PaintingTaskFragment page, int x, int y) throws Exception {
        RecyclerView list = page.mRvPaintingTaskList;
        TabTestSupport.awaitUntil(() -> {
            RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(0);
            return cell != null && ((BaseTaskListAdapter.TaskViewHolder) cell).preview.getDrawable() instanceof BitmapDrawable;
        });
        ImageView preview = ((BaseTaskListAdapter.TaskViewHolder) list.findViewHolderForAdapterPosition(0)).preview;
        Bitmap shown = ((BitmapDrawable) preview.getDrawable()).getBitmap();
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(page.mPaintingTaskAdapter.getBrief(0).getPreview(), size);
        return shown.getPixel(x * shown.getWidth() / size.outWidth, y * shown.getHeight() / size.outHeight);
    }

    /** The picture the cell of brief loads: the painting's preview on the device, which its brief names. */
    private static Bitmap picture(PaintingTaskBrief brief) {
        File shown = (File) BaseTaskListAdapter.previewSource(ApplicationProvider.getApplicationContext(), brief);
        assertEquals(brief.getPreview(), shown.getPath());
        return BitmapFactory.decodeFile(shown.getPath());
    }

    private static Fragment page(LocalTaskListContainerFragment myWorks, int position) {
        return myWorks.pagerAdapter.createFragment(position);
    }
}
