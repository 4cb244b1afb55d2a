/*
 * Builds a catalogue in a temporary folder, serves it and puts two of its three paintings on the
 * device. It then opens the QA screen and waits for its status line. The checks cover the
 * per-painting results, the skip and timeout counts, the handler's queue and the final status
 * text.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.norsalix.art.activity.ResourceValidationActivity;
import com.norsalix.art.model.TestResultItem;
import com.norsalix.stubs.content.ContentServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CompletableFuture;

/**
 * The QA screen (ResourceValidationActivity) on a catalogue of its own, whose test list (the
 * screen asks for category "") holds a good painting, a broken one and one that is not on the
 * device: each load reports through ResourceValidationObserver, which cancels its timeout, and the
 * results are posted to the content server.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceValidationTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private ContentServer server;

    @After
    public void tearDown() throws Exception {
        // Stopping the server and closing PaintingScreen keep this test's state from reaching the
        // next test.
        server.stop();
        PaintingScreen.close();
    }

    @Test
    public void eachLoadReportsThroughItsObserverAndTheResultsArePosted() throws Exception {
        File catalogue = tmp.newFolder("catalogue");
        Files.writeString(new File(catalogue, "catalogue.json").toPath(), "{\"categories\": {\"\": {\"paintings\": "
                + "[\"cat_01\", \"broken_01\", \"absent_01\"]}}, \"paintings\": {\"cat_01\": {\"id\": \"cat_01\"}, "
                + "\"broken_01\": {\"id\": \"broken_01\"}, \"absent_01\": {\"id\": \"absent_01\"}}}");
        File good = new File(catalogue, "content/cat_01");
        good.mkdirs();
        // cat_01 gets a full copy of its painting files, so its load succeeds and passes.
        for (File file : new File("stubs/catalogue/content/cat_01").listFiles()) {
            Files.copy(file.toPath(), new File(good, file.getName()).toPath());
        }
        File broken = new File(catalogue, "content/broken_01");
        broken.mkdirs();
        // broken_01 has only a config that cannot be parsed, which ends its load in the
        // malformed-config error checked below.
        Files.writeString(new File(broken, "config").toPath(), "not a config", StandardCharsets.UTF_8);
        server = ContentServer.start(catalogue);
        // The good and the broken painting are downloaded as their screen opens them.
        for (String id : new String[]{"cat_01", "broken_01"}) {
            CompletableFuture<Object> load = CompletableFuture.supplyAsync(() -> PaintingTaskLoader.load(id));
            TabTestSupport.awaitUntil(load::isDone);
        }

        ResourceValidationActivity activity = Robolectric.buildActivity(ResourceValidationActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ResourceValidationActivity.class)).setup().get();
        // The status TextView is the first child of the content view; the wait ends once its text
        // holds the newline of the final summary.
        TextView status = (TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TabTestSupport.awaitUntil(() -> status.getText().toString().contains("\n"));

        List<TestResultItem> results = activity.getTestResults();
        // The skipped painting gets no entry, so three listed ids give two results.
        assertEquals(2, results.size());
        assertEquals("cat_01", results.get(0).getResourceId());
        assertEquals("PASS", results.get(0).getStatus());
        // 7 is the section count of the copied cat_01 content.
        assertEquals(7, results.get(0).getSectionCount());
        assertEquals("FAIL", results.get(1).getStatus());
        assertTrue(results.get(1).getErrorDetail(), results.get(1).getErrorDetail().contains("Malformed config"));
        assertEquals(1, activity.getSkipCount());
        assertEquals(0, activity.getTimeoutCount());
        // No load's timeout is left on the screen's handler.
        assertFalse(activity.handler.hasMessages(0));
        assertTrue(activity.getReportPosted());
        // The summary matches the counts above: one pass, one fail, no timeout, one skip.
        assertEquals("pass 1, fail 1, timeout 0, skip 1\nResults posted", status.getText().toString());
    }
}
