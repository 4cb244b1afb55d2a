package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Like (collect) on the finish screen of a painting finished on its screen: the flag is kept in
 * the painting's resource row, the page shows it again when the painting is opened anew, and the
 * painting is on My Works' collection page.
 */
@RunWith(RobolectricTestRunner.class)
public class FinishCollectTest {
    private static final String TASK_ID = "cat_01";
    private Intent finishScreen;
    private ActivityController<TaskFinishedWithRecommendListActivity> controller;

    @Before
    public void setUp() throws Exception {
        PaintingApplication.isFirstLaunch = false;
        finishScreen = PaintingScreen.finish(PaintingScreen.open(TASK_ID));
    }

    @After
    public void tearDown() throws Exception {
        closeFinishScreen();
        PaintingScreen.close();
    }

    private void closeFinishScreen() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** The like button of a freshly opened finish screen, once the painting has loaded. */
    private TextView openLikeButton() throws Exception {
        controller = Robolectric.buildActivity(TaskFinishedWithRecommendListActivity.class, finishScreen).setup().visible();
        TaskFinishedWithRecommendListActivity activity = controller.get();
        TabTestSupport.awaitUntil(() -> activity.getMPaintingResult() != null);
        return activity.getMClContainer().findViewWithTag(activity.getString(R.string.view_tag_tv_like));
    }

    @Test
    public void likeIsKeptAndShowsInMyWorksCollection() throws Exception {
        TextView like = openLikeButton();
        assertFalse(like.isSelected());
        like.performClick();
        TabTestSupport.awaitUntil(like::isSelected);
        closeFinishScreen();

        // Opened again, the page reads the kept flag.
        assertTrue(openLikeButton().isSelected());
        closeFinishScreen();

        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());
        myWorks.pager.setCurrentItem(PagerTabs.getCollectionIndex(), false);
        TaskListFragment collection = (TaskListFragment) myWorks.pagerAdapter.createFragment(PagerTabs.getCollectionIndex());
        TabTestSupport.awaitUntil(() -> collection.mPaintingTaskAdapter != null
                && collection.mPaintingTaskAdapter.getItemCount() == 1);
        assertEquals(TASK_ID, collection.mPaintingTaskAdapter.getBriefs().get(0).getId());
    }
}
