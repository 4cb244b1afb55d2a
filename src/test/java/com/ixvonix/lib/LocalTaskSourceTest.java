/*
 * Checks that LocalTaskSource sorts saved painting progress and collect status into My Works
 * pages, running every database write and load on one worker thread. Each submit is followed by
 * get(), so the writes finish before the loads that check them. The page helper turns each brief
 * into an "id status percentage" string, so one list equality checks membership, order and values
 * together. tearDown closes the shared database singleton and clears it, then stops the worker, so
 * the next test starts without the earlier rows.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * My Works' pages from the progress rows: after painting part of one picture and finishing
 * another, the first is on the in-progress page (with its percentage) and the second on the
 * finished page, each split by its execute status; a collected VIP painting keeps its VIP mark.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalTaskSourceTest {
    /**
     * All database calls go through this single thread, which keeps writes and reads in submission
     * order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @After
    public void tearDown() {
        if (PaintingDataBase.INSTANCE != null) {
            PaintingDataBase.INSTANCE.close();
            // Clearing the static reference as well as closing it means the next use opens a new
            // database instead of reaching a closed one.
            PaintingDataBase.INSTANCE = null;
        }
        worker.shutdown();
    }

    private List<String> page(String key) throws Exception {
        List<String> rows = new ArrayList<>();
        for (PaintingTaskBrief brief : worker.submit(() -> LocalTaskSource.load(key)).get()) {
            // For example, a brief for cat_01 with status Processing at 25 becomes "cat_01
            // Processing 25".
            rows.add(brief.getId() + " " + brief.getExecuteStatus() + " " + brief.getPercentage());
        }
        return rows;
    }

    @Test
    public void inProgressAndFinishedPaintingsAreSplitByExecuteStatus() throws Exception {
        worker.submit(() -> {
            // The expected 25 matches the two entries in "1,2" over the 8 passed (2 of 8), and
            // fish_01's expected 100 matches four entries over 4.
            ApplicationHolder.updateExecuteStatus("cat_01", "1,2", ExecuteStatus.Processing, 8, 0, 0);
            ApplicationHolder.updateExecuteStatus("fish_01", "1,2,3,4", ExecuteStatus.Done, 4, 0, 0);
            // house_01 has status None and no entries, and it appears on neither page, because
            // both expected lists hold exactly one row.
            ApplicationHolder.updateExecuteStatus("house_01", "", ExecuteStatus.None, 4, 0, 0);
        }).get();

        assertEquals(List.of("cat_01 Processing 25"), page(PagerTabs.KEY_IN_PROGRESS));
        assertEquals(List.of("fish_01 Done 100"), page(PagerTabs.KEY_DONE));
    }

    @Test
    public void aCollectedVipPaintingKeepsItsVipMark() throws Exception {
        PaintingTaskBrief vip = new PaintingTaskBrief("pumpkin_01");
        // The subscript is set before saving, so the collection page must carry 6 back from
        // storage for the last assertion to pass.
        vip.setSubScript(6);
        worker.submit(() -> new SaveCollectStatusTask(vip, 1).execute()).get();

        // get(0) takes the first collected brief; an empty collection page would throw here
        // instead of failing an assertion.
        PaintingTaskBrief collected = worker.submit(() -> LocalTaskSource.load(PagerTabs.KEY_COLLECTION)).get().get(0);
        assertEquals("pumpkin_01", collected.getId());
        assertEquals(6, collected.getSubScript());
    }
}
