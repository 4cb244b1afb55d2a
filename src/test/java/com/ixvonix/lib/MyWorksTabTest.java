package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import androidx.fragment.app.Fragment;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * My Works after painting part of one picture and finishing another on the painting screen: the
 * first on the in-progress page, the second on the finished page, each cell with its own painted
 * picture.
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

        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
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
