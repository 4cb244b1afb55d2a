/*
 * Drives the module and theme screens through Robolectric against the content that TestContent
 * serves, which is started once for the class. Each screen loads asynchronously, so assertions
 * wait through TestContent.await before reading adapters or views. The paintings helper reads the
 * adapter's briefs and drops null or empty-id entries (the month headers), and headerWidth lays a
 * list out 1000 wide to show that a header spans the row while a painting takes half. One test
 * writes its own 65-painting catalogue, serves it from a temporary folder and scrolls until every
 * page is in. It then starts TestContent again for the tests that follow. The last test walks from
 * a finished module painting through the finish screen to the next painting's preview.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleEventColorNextActivity;
import com.norsalix.art.activity.ModuleThemeActivity;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.stubs.content.ContentServer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The module and theme screens against the stand-in content server (the theme module screen as the
 * Library's "Themes" category opens it, the others with the extras their callers give them): the theme
 * module's rows, a module's and a theme's paintings with their states (each once, page after page, a
 * month header across the row), and the next painting of a module offered after one is finished.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleScreensTest {
    /**
     * The application context, used to build explicit intents and to read string resources.
     */
    private final android.content.Context APP = ApplicationProvider.getApplicationContext();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void closeDatabase() {
        // Runs after each test so the next one does not reuse a database the painting screen left
        // open.
        PaintingScreen.close();
    }

    @BeforeClass
    public static void startServer() throws Exception {
        // Static because @BeforeClass requires it, so the content is served once for every test in
        // the class.
        TestContent.start();
    }

    /** The painting ids the grid lists (month headers left out). */
    private static List<String> paintings(BaseTaskListAdapter adapter) {
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : adapter.getBriefs()) {
            // Null entries and entries with an empty id are the month header rows, so only real
            // paintings are counted.
            if (brief != null && !brief.getId().isEmpty()) {
                ids.add(brief.getId());
            }
        }
        return ids;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume, so its loading has begun
        // when this returns.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void themeModuleRowsOpenTheirPaintings() throws Exception {
        // Opened as the Library's "Themes" category opens it.
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        // Index 2 is the "Themes" category, so main records the intent it started, which the next
        // line opens.
        LibraryTabTest.tapCategory(LibraryTabTest.loadedLibrary(main), 2);
        ModuleThemeActivity activity = open(ModuleThemeActivity.class, shadowOf(main).getNextStartedActivity());
        // Loading finishes off the test thread, so this polls until both rows are present before
        // any view is read.
        assertTrue(TestContent.await(() -> paintings(activity.rowAdapter).size() == 2));
        assertEquals(List.of("flower_01", "house_01"), paintings(activity.rowAdapter));
        assertEquals("Themes", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, activity.loadingView.getVisibility());

        RecyclerView list = activity.findViewById(R.id.rv_theme_list);
        // house_01's month header takes the whole row; a painting takes one cell of two.
        assertEquals(1000, headerWidth(list));
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertTrue(row instanceof ThemeListHolder);
        // One cell of two in a 1000-wide list: 1000 / 2 = 500.
        assertEquals(500, row.itemView.getWidth());
        row.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("flower_01", opened.getStringExtra("extra_id"));
        // The module key travels with the opened painting, and it matches the category title shown
        // above.
        assertEquals("Themes", opened.getStringExtra("extra_module_key"));

        activity.findViewById(R.id.iv_close).performClick();
        // The close button finishes the screen rather than starting another one.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moduleDetailListsTheModulesPaintingsAndOpensOne() throws Exception {
        Intent intent = new Intent(APP, ModuleDetailActivity.class).putExtra("extra_module_key", "Themes")
                .putExtra("extra_module_type", 1).putExtra("extra_module_title", "Themes");
        ModuleDetailActivity activity = open(ModuleDetailActivity.class, intent);
        // Both conditions are needed: the rows can arrive before the empty view is hidden.
        assertTrue(TestContent.await(() -> paintings(activity.paintingTaskAdapter).size() == 2
                && activity.emptyView.getVisibility() == View.GONE));
        assertEquals(List.of("flower_01", "house_01"), paintings(activity.paintingTaskAdapter));
        assertEquals(View.GONE, activity.loadingView.getVisibility());
        assertEquals(1000, headerWidth(activity.findViewById(R.id.rv_task_list)));

        // Index 2 is house_01, because flower_01 is at 0 and house_01's month header is at 1.
        PaintingTaskBrief house = activity.paintingTaskAdapter.getBriefs().get(2);
        // The listener is called directly with the adapter position, so no layout is needed for
        // this click.
        activity.paintingTaskAdapter.listener.onTaskClick(2, house);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("house_01", opened.getStringExtra("extra_id"));
        assertEquals("module_detail", opened.getStringExtra("from"));
        assertEquals("Themes", opened.getStringExtra("extra_module_key"));
    }

    /** A module of 65 paintings, on a catalogue of its own, lists each painting once as the list scrolls to its end. */
    @Test
    public void aModuleOfManyPaintingsListsEachOnce() throws Exception {
        List<String> ids = new ArrayList<>();
        StringBuilder paintings = new StringBuilder();
        // Builds entries such as "p1":{"id":"p1","date":"2024-04-28"}, with commas between them
        // from the second entry on.
        for (int i = 1; i <= 65; i++) {
            ids.add("p" + i);
            paintings.append(i > 1 ? "," : "").append("\"p").append(i).append("\":{\"id\":\"p").append(i)
                    .append("\",\"date\":\"2024-04-28\"}");
        }
        File catalogue = tmp.newFolder("catalogue");
        // The "many" module lists p1 to p65 in order, which is the order the final assertion
        // expects.
        String json = "{\"modules\":{\"many\":[\"" + String.join("\",\"", ids) + "\"]},\"paintings\":{" + paintings + "}}";
        Files.write(new File(catalogue, "catalogue.json").toPath(), json.getBytes(StandardCharsets.UTF_8));
        // A separate server serves only this catalogue for the lifetime of the try block.
        ContentServer server = ContentServer.start(catalogue);
        try {
            Intent intent = new Intent(APP, ModuleDetailActivity.class).putExtra("extra_module_key", "many")
                    .putExtra("extra_module_type", 1);
            ModuleDetailActivity activity = open(ModuleDetailActivity.class, intent);
            RecyclerView list = activity.findViewById(R.id.rv_task_list);
            // Scrolled to its end, page after page, until the last painting is in.
            assertTrue(TestContent.await(() -> {
                // Each poll scrolls again, so every newly loaded page brings the next one into
                // reach until all 65 are in.
                scrollToEnd(list);
                return paintings(activity.paintingTaskAdapter).size() >= 65;
            }));
            // An exact match with ids proves that no page was added twice and that the order was
            // kept, which the size check alone does not show.
            assertEquals(ids, paintings(activity.paintingTaskAdapter));
        } finally {
            server.stop();
            // Runs even when an assertion fails, so later tests still find TestContent running.
            TestContent.start();
        }
    }

    /** Scrolls list to its last row and lays it out (which binds the rows, asking for the next page). */
    private static void scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Raw 1000 and 2000 are measure specs in UNSPECIFIED mode (mode bits zero); layout then
        // fixes the bounds at 1000 by 2000.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
    }

    /** The width, in a list laid out 1000 wide, of house_01's month header (2024-05, after flower_01). */
    private static int headerWidth(RecyclerView list) {
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        // Position 1 is the header only when flower_01 comes first with its own month, so all
        // three callers expect 1000.
        return list.findViewHolderForAdapterPosition(1).itemView.getWidth();
    }

    @Test
    public void themeDetailListsTheThemesPaintingsAndOpensOne() throws Exception {
        Intent intent = new Intent(APP, ThemeDetailActivity.class).putExtra("extra_theme_key", "garden");
        ThemeDetailActivity activity = open(ThemeDetailActivity.class, intent);
        assertTrue(TestContent.await(() -> paintings(activity.paintingTaskAdapter).size() == 2
                && activity.emptyView.getVisibility() == View.GONE && activity.currentTheme != null));
        assertEquals(List.of("flower_01", "house_01"), paintings(activity.paintingTaskAdapter));
        // The title comes from the theme's details, not from the "garden" key in the intent.
        assertEquals("Garden", activity.titleView.getText().toString());
        assertEquals(1000, headerWidth(activity.findViewById(R.id.rv_task_list)));

        activity.paintingTaskAdapter.listener.onTaskClick(0, activity.paintingTaskAdapter.getBrief(0));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("flower_01", opened.getStringExtra("extra_id"));
        assertEquals("theme_detail", opened.getStringExtra("from"));
        // The theme key is passed on to the painting screen, just as the module key is from the
        // module screens.
        assertEquals("garden", opened.getStringExtra("extra_theme_key"));

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** An empty answer shows the empty text, after the one automatic refresh; no key loads nothing. */
    @Test
    public void unknownOrMissingKeysShowTheEmptyText() throws Exception {
        Intent intent = new Intent(APP, ThemeDetailActivity.class).putExtra("extra_theme_key", "no_such_theme");
        ThemeDetailActivity theme = open(ThemeDetailActivity.class, intent);
        // autoRefreshed is awaited so the empty text is checked after the one refresh, not before
        // it.
        assertTrue(TestContent.await(() -> theme.autoRefreshed && theme.emptyView.getVisibility() == View.VISIBLE
                && theme.loadingView.getVisibility() == View.GONE));
        assertEquals(APP.getString(R.string.list_empty), ((TextView) theme.emptyView).getText().toString());

        // With no extras there is no key, so this is checked right away without waiting for any
        // load.
        ModuleDetailActivity module = open(ModuleDetailActivity.class, new Intent(APP, ModuleDetailActivity.class));
        assertEquals(View.VISIBLE, module.emptyView.getVisibility());
        // No model is built when the key is missing.
        assertEquals(null, module.model);
    }

    @Test
    public void finishingAModulePaintingOffersTheNextOneWithItsPreview() throws Exception {
        PaintingApplication.isFirstLaunch = false;
        // The painting screen as a module's row opens it; finished, it opens the finish screen.
        PaintingTaskBrief flower = new PaintingTaskBrief("flower_01");
        // open builds the painting screen from the intent that a module row gives; finish
        // completes it and returns the intent it starts next.
        Intent finishIntent = PaintingScreen.finish(PaintingScreen.open(ToastHelper.createIntent(APP, 1, "Themes", flower)));
        assertEquals("Themes", finishIntent.getStringExtra("extra_module_key"));

        TaskFinishedWithRecommendListActivity finish = Robolectric.buildActivity(
                TaskFinishedWithRecommendListActivity.class, finishIntent).setup().visible().get();
        // The next painting is looked up asynchronously after setup.
        assertTrue(TestContent.await(() -> finish.nextTaskBrief != null));
        assertEquals("Themes", finish.getNextModuleKey());
        assertEquals("house_01", finish.nextTaskBrief.getId());
        // Two paintings in the Themes group: flower_01, just finished, and house_01, offered next.
        assertEquals(2, finish.group.getTaskCount());

        finish.onContinueClick();
        Intent next = shadowOf(finish).getNextStartedActivity();
        // Continue can start several activities, so this skips them until the next-painting screen
        // or until none are left.
        while (next != null && !next.getComponent().getClassName().equals(ModuleEventColorNextActivity.class.getName())) {
            next = shadowOf(finish).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("house_01", next.getStringExtra("extra_next_task_id"));

        // house_01's preview shows (the remote one while it is not painted here).
        ModuleEventColorNextActivity nextScreen = open(ModuleEventColorNextActivity.class, next);
        assertTrue(TestContent.await(() -> nextScreen.getIvPreview().getDrawable() != null));
        // The preview path points at the remote image, since house_01 has not been painted
        // locally.
        assertTrue(nextScreen.getCurrentTask().getPreview().endsWith("preview/house_01.png"));
    }
}
