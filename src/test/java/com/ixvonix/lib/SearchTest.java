/*
 * Walks from the Library tab to the search screen, runs a sequence of queries there and ends with
 * a result that opens a painting. searchFor wraps each query: it takes the status holder's current
 * value, sends the query and waits until that value is replaced before reading the result ids.
 * type fills the field and presses the search action. row lays a list out so one of its rows can
 * be clicked.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The search job from the Library: its hot word opens the search screen, whose queries (typed or a
 * hot word tapped) list the catalogue's matching paintings from the content server, and a result
 * opens the painting screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestContent.start();
    }

    @Test
    public void hotWordOpensSearchWhoseQueriesListTheMatchingPaintings() throws Exception {
        PaintingTaskListActivity main = Robolectric.buildActivity(PaintingTaskListActivity.class).setup().get();
        TaskPreviewFragment library = (TaskPreviewFragment) main.getSupportFragmentManager()
                .findFragmentByTag(TabInfoType.TAB_INFO_LIBRARY.name());
        // The hot word arrives from the content server, so the test waits for non-empty text
        // before clicking it.
        assertTrue(TestContent.await(() -> library.hotWordView.getText().length() > 0));
        assertTrue(library.hotWordView.isShown());
        library.hotWordView.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), opened.getComponent().getClassName());
        // The search screen is built from the intent the click started, so it gets whatever extras
        // the Library put on it.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();

        assertEquals(List.of("cat_01"), searchFor(search, () -> type(search, "Cat")));
        RecyclerView hotWords = search.findViewById(R.id.rv_hot_words);
        assertTrue(TestContent.await(() -> search.getHotWordAdapter().items.contains("animal")));
        // The field is emptied before a hot word is tapped, so the tapped word alone is the query.
        search.searchField.setText("");
        // The child index used is the word's adapter position, which matches while the freshly
        // laid-out list sits at its top.
        View animal = row(hotWords, search.getHotWordAdapter().items.indexOf("animal"));
        assertEquals(List.of("cat_01", "fish_01"), searchFor(search, animal::performClick));
        assertEquals(List.of(), searchFor(search, () -> type(search, "zebra")));
        assertTrue(search.emptyView.isShown());

        // A blank query must leave the status value as the same object and show no loading dialog,
        // so no request is made.
        Object last = search.getStatusHolder().liveData.getValue();
        type(search, "   ");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(last, search.getStatusHolder().liveData.getValue());
        assertFalse(search.getLoadingDialog().isShowing());

        assertEquals(List.of("fish_01"), searchFor(search, () -> type(search, "fish")));
        row(search.findViewById(R.id.rv_search_result), 0).performClick();
        Intent painting = shadowOf(search).getNextStartedActivity();
        assertEquals(PaintingTaskActivity.class.getName(), painting.getComponent().getClassName());
        assertEquals("fish_01", painting.getStringExtra("extra_id"));
        assertEquals("fish_01", search.getCurrentTask().getId());
        // The order is newest first, the blank query is left out and "Cat" keeps its typed
        // capital.
        assertEquals(List.of("fish", "zebra", "animal", "Cat"), search.getRecentSearches());
    }

    private static void type(SearchActivity search, String text) {
        search.searchField.setText(text);
        // The search editor action acts as the keyboard's search key and sends the field's text.
        search.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** The ids of the paintings listed once the query that send sends has been answered. */
    private static List<String> searchFor(SearchActivity search, Runnable send) throws InterruptedException {
        Object before = search.getStatusHolder().liveData.getValue();
        send.run();
        // The loading dialog must be up right after sending, before the answer arrives.
        assertTrue(search.getLoadingDialog().isShowing());
        // The comparison is by reference, so any new value ends the wait, even one equal to the
        // old.
        assertTrue(TestContent.await(() -> search.getStatusHolder().liveData.getValue() != before));
        assertFalse(search.getLoadingDialog().isShowing());
        List<String> ids = new ArrayList<>();
        for (PaintingTaskBrief brief : search.resultAdapter.getBriefs()) {
            ids.add(brief.getId());
        }
        return ids;
    }

    private static View row(RecyclerView list, int position) {
        // Exact specs give the list a size without a window, so layout creates its rows;
        // getChildAt counts from the first laid-out row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(position);
    }
}
