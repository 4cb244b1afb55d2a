package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * My Works from the user's progress rows: a painting in progress on the first page, a finished
 * one on the second, each split by its execute status.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTabTest {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            PaintingDataBase.INSTANCE = null;
        }
        worker.shutdown();
    }

    private static List<String> ids(List<PaintingTaskBrief> briefs) {
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : briefs) {
            ids.add(brief.getId());
        }
        return ids;
    }

    @Test
    public void myWorksListsThePaintingInProgressAndTheFinishedOne() throws Exception {
        worker.submit(() -> {
            ApplicationHolder.updateExecuteStatus("cat_01", "1,2", ExecuteStatus.Processing, 8, 0, 0);
            ApplicationHolder.updateExecuteStatus("fish_01", "1,2,3,4", ExecuteStatus.Done, 4, 0, 0);
        }).get();
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());

        PaintingTaskFragment inProgress = (PaintingTaskFragment) page(myWorks, PagerTabs.getInProgressIndex());
        TabTestSupport.awaitUntil(() -> inProgress.mPaintingTaskAdapter != null
                && inProgress.mPaintingTaskAdapter.getItemCount() == 1);
        assertEquals(List.of("cat_01"), ids(inProgress.mPaintingTaskAdapter.getBriefs()));

        myWorks.pager.setCurrentItem(PagerTabs.getDoneIndex(), false);
        PaintingTaskFragment done = (PaintingTaskFragment) page(myWorks, PagerTabs.getDoneIndex());
        TabTestSupport.awaitUntil(() -> done.mPaintingTaskAdapter != null
                && done.mPaintingTaskAdapter.getItemCount() == 1);
        assertEquals(List.of("fish_01"), ids(done.mPaintingTaskAdapter.getBriefs()));
        assertEquals("1", myWorks.tvTabDoneCount.getText().toString());
    }

    private static Fragment page(LocalTaskListContainerFragment myWorks, int position) {
        return myWorks.pagerAdapter.createFragment(position);
    }
}
