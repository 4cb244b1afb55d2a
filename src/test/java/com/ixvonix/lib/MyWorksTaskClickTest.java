/*
 * Checks that a tap on a finished painting in My Works opens that painting's detail dialog on the
 * page. The painting is saved as done on a background thread before the list screen is built. Each
 * fragment created in the page's child fragment manager after the list has loaded is recorded by
 * class name, tag and extra_id argument, and the recorded list must hold exactly that dialog for
 * fish_01. Recording at creation keeps the check valid even when the dialog closes again soon
 * after.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.model.ExecuteStatus;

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
 * A tap on a finished painting in My Works goes through the page's TaskListListener and opens
 * that painting's detail dialog on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTaskClickTest {
    /**
     * One worker thread for the status write below, shut down in tearDown.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        // Closes and drops the database singleton so the next test opens its own.
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            PaintingDataBase.INSTANCE = null;
        }
        worker.shutdown();
    }

    @Test
    public void finishedPaintingOpensItsDetailDialog() throws Exception {
        // get() blocks until the write is done, so the finished painting is stored before the list
        // screen reads it; a failure in the write is rethrown here.
        worker.submit(() -> ApplicationHolder.updateExecuteStatus("fish_01", "1,2,3,4", ExecuteStatus.Done, 4, 0, 0)).get();
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        activity.selectTab(TabInfoType.TAB_INFO_MY_WORK);
        LocalTaskListContainerFragment myWorks = (LocalTaskListContainerFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_MY_WORK.name());
        myWorks.pager.setCurrentItem(PagerTabs.getDoneIndex(), false);
        PaintingTaskFragment done = (PaintingTaskFragment) myWorks.pagerAdapter.createFragment(PagerTabs.getDoneIndex());
        TabTestSupport.awaitUntil(() -> indexOf(done, "fish_01") >= 0);
        // The dialog closes again here, as the painting's files are not on this device; what
        // the page opened is recorded as it is created.
        List<String> opened = new ArrayList<>();
        // Registered after the list has loaded and before the click, so only fragments created by
        // the click are recorded; false keeps out fragments nested deeper than the page's own
        // children.
        done.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, Bundle state) {
                // requireArguments throws for a fragment created without arguments, which would
                // fail the test.
                opened.add(f.getClass().getSimpleName() + " " + f.getTag() + " " + f.requireArguments().getString("extra_id"));
            }
        }, false);

        int index = indexOf(done, "fish_01");
        done.mPaintingTaskAdapter.listener.onTaskClick(index, done.mPaintingTaskAdapter.getBrief(index));
        // Waits for the first creation rather than for the dialog to stay open.
        TabTestSupport.awaitUntil(() -> !opened.isEmpty());

        // Exactly one fragment, the detail dialog under its tag, for the tapped painting.
        assertEquals(List.of("TaskDetailDialogFragment task_detail_dialog fish_01"), opened);
    }

    /** The painting's place on the page (other tests may leave finished paintings too), or -1. */
    private static int indexOf(PaintingTaskFragment page, String id) {
        if (page.mPaintingTaskAdapter == null) {
            return -1;
        }
        for (int i = 0; i < page.mPaintingTaskAdapter.getItemCount(); i++) {
            if (id.equals(page.mPaintingTaskAdapter.getBrief(i).getId())) {
                return i;
            }
        }
        return -1;
    }
}
