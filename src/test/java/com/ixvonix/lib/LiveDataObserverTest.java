package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** LiveDataObserver's branch rules that the Library, the finish screen and one-off events rest on. */
@RunWith(RobolectricTestRunner.class)
public class LiveDataObserverTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestContent.start();
    }

    /**
     * Kind 0: a category asked for before the list arrives opens once the list holds it ("Themes"
     * as the theme module), a key the list lacks is dropped, and without the category list's
     * payload the answer shows as failed.
     */
    @Test
    public void libraryListOpensAPendingCategoryAndNeedsItsPayload() throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskPreviewFragment page = (TaskPreviewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_LIBRARY.name());
        LibraryTaskListFragment library = (LibraryTaskListFragment) page.getChildFragmentManager()
                .findFragmentById(R.id.category_list_container);
        assertTrue(TestContent.await(() -> library.categories.size() == 3));
        Resource answer = library.libraryTaskListViewModel.categories.getValue();
        LiveDataObserver observer = new LiveDataObserver(0, library, activity);

        library.pendingCategoryKey = "Themes";
        observer.onChanged(answer);
        assertEquals(ModuleThemeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(library.pendingCategoryKey);

        library.pendingCategoryKey = "no_such_category";
        observer.onChanged(answer);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(library.pendingCategoryKey);

        Object payload = LibraryRepository.INSTANCE.payload;
        LibraryRepository.INSTANCE.payload = null;
        try {
            library.categories = new ArrayList<>();
            observer.onChanged(answer);
            assertTrue(library.categories.isEmpty());
            assertEquals(View.VISIBLE, library.empty.getVisibility());
        } finally {
            LibraryRepository.INSTANCE.payload = payload;
        }
    }

    /** Kind 6: the brief's like state shows, and a wallpaper's action waits for the page to be ready. */
    @Test
    public void finishScreenShowsTheLikeAndHoldsAWallpapersActionUntilReady() throws Exception {
        PaintingApplication.isFirstLaunch = false;
        Intent intent = TaskFinishedWithRecommendListActivity.createIntent(ApplicationProvider.getApplicationContext(),
                "cat_01", "gallery");
        TaskFinishedWithRecommendListActivity activity = Robolectric.buildActivity(
                TaskFinishedWithRecommendListActivity.class, intent).setup().visible().get();
        assertTrue(TestContent.await(() -> activity.isReady));
        View like = activity.getMClContainer().findViewWithTag(activity.getString(R.string.view_tag_tv_like));
        activity.getBriefData().setValue(new PaintingTaskBrief("cat_01"));
        assertFalse(like.isSelected());
        assertNull(activity.pendingAction);

        activity.isReady = false;
        PaintingTaskBrief wallpaper = new PaintingTaskBrief("cat_01", null, 1);
        wallpaper.setCollect(1);
        activity.getBriefData().setValue(wallpaper);
        assertTrue(like.isSelected());
        assertEquals(wallpaper, activity.taskBrief);
        assertNotNull(activity.pendingAction);

        activity.showFinishedImage();
        assertNull(activity.pendingAction);
    }

    /** Kind 5: a SingleLiveEvent value reaches one observer once, and no later subscriber. */
    @Test
    public void singleLiveEventDeliversEachValueOnce() {
        FragmentActivity owner = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SingleLiveEvent<String> event = new SingleLiveEvent<>();
        List<String> heard = new ArrayList<>();
        event.observe(owner, heard::add);
        event.observe(owner, heard::add);
        event.setValue("saved");
        event.observe(owner, heard::add);
        assertEquals(List.of("saved"), heard);

        event.setValue("again");
        assertEquals(List.of("saved", "again"), heard);
    }
}
