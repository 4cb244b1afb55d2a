package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.norsalix.art.activity.CategoryDetailActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.stubs.content.ContentServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The Library tab against the stand-in content server: the main screen lists the catalogue's
 * categories, its picture banner and the hint count, a category's screen lists its paintings (the "Themes" category
 * opens the theme module screen), and a painting opens the painting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.stop();
    }

    @Test
    public void libraryListsTheCategoriesAndOpensOne() throws Exception {
        PaintingTaskListActivity activity = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskPreviewFragment page = (TaskPreviewFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_LIBRARY.name());
        LibraryTaskListFragment library = (LibraryTaskListFragment) page.getChildFragmentManager()
                .findFragmentById(R.id.category_list_container);
        TabTestSupport.awaitUntil(() -> library.categories.size() == 3);

        List<String> names = new ArrayList<>();
        for (LibraryTaskData category : library.categories) {
            names.add(category.getLocalizedName("en"));
        }
        assertEquals(List.of("Animals", "Nature", "Themes"), names);
        // The catalogue's picture banner shows in the pager with the paintings of its task list.
        TabTestSupport.awaitUntil(() -> page.bannerPagerAdapter.items.size() == 1
                && !((TaskBannerItem) page.bannerPagerAdapter.items.get(0)).tasks.isEmpty());
        TaskBannerItem banner = (TaskBannerItem) page.bannerPagerAdapter.items.get(0);
        assertEquals("cat_01", banner.tasks.get(banner.selectedIndex).getId());
        assertEquals(android.view.View.VISIBLE, page.bannerPager.getVisibility());
        // The title bar counts the hint balance.
        assertEquals(String.valueOf(DrawingDefaults.hintHolderLazy.getValue().hintCount.getValue()),
                page.countView.getText().toString());
        library.categoryList.measure(1000, 2000);
        library.categoryList.layout(0, 0, 1000, 2000);
        library.categoryList.getChildAt(1).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("nature", opened.getStringExtra("extra_key"));
        assertEquals("Nature", opened.getStringExtra("extra_title"));

        // The "Themes" category opens the theme module screen instead.
        library.categoryList.getChildAt(2).performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ModuleThemeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Themes", opened.getStringExtra("extra_module_key"));
        assertEquals(1, opened.getIntExtra("extra_module_type", -1));
    }

    @Test
    public void categoryListsItsPaintingsAndOpensOne() throws Exception {
        Intent intent = CategoryIntents.create(androidx.test.core.app.ApplicationProvider.getApplicationContext(),
                "animals", "Animals");
        CategoryDetailActivity activity = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        GalleryFragment gallery = (GalleryFragment) activity.getSupportFragmentManager()
                .findFragmentById(ViewIds.fragment_container);
        TabTestSupport.awaitUntil(() -> gallery.paintingTaskAdapter.getItemCount() == 2);

        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : gallery.paintingTaskAdapter.getBriefs()) {
            ids.add(brief.getId());
        }
        assertEquals(List.of("cat_01", "fish_01"), ids);
        assertEquals("Animals", activity.tvTitle.getText().toString());

        gallery.paintingTaskAdapter.listener.onTaskClick(1, gallery.paintingTaskAdapter.getBrief(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("fish_01", opened.getStringExtra("extra_id"));
    }
}
