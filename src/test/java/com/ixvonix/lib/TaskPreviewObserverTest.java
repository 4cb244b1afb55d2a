package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The push deep-link preview waits on a category list for the pushed task: a list without it turns
 * that list's paging on by a page and keeps waiting; an error ends the wait.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskPreviewObserverTest {

    @Test
    public void missingTaskTurnsTheListToTheNextPageAndAnErrorStopsWaiting() {
        Application app = ApplicationProvider.getApplicationContext();
        TaskListViewModel model = new TaskListViewModel(app, "push_category", "push", true);
        MutableLiveData<Object> results = new MutableLiveData<>();
        TaskPreviewObserver observer = new TaskPreviewObserver(new PageCounter(), "push_category", "p9", model, null, null, results);
        results.observeForever(observer);

        results.setValue(new Resource(LoadState.SUCCESS, null, null));
        assertEquals(1, CacheRegistry.entries.get("push_category").factory.pagingState.currentPage);
        assertTrue(results.hasObservers());

        results.setValue(new Resource(LoadState.ERROR, null, "offline"));
        assertFalse(results.hasObservers());
    }
}
