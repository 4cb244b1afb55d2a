package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import com.norsalix.art.model.PaintingTaskBrief;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * The Daily page's rule for daily paintings (ModuleDataSource removes what the filter matches):
 * a painting dated after the server's day is matched, so it is not shown; one dated that day or
 * earlier stays.
 */
public class DailyDateFilterTest {
    @Test
    public void dailyPaintingsDatedAfterTheServerDayAreFilteredOut() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        PaintingTaskDateFilter future = new PaintingTaskDateFilter(format, format.parse("2024-05-02"), 0);

        assertEquals(true, future.invoke(new PaintingTaskBrief("fish_01", "2024-05-03")));
        assertEquals(false, future.invoke(new PaintingTaskBrief("flower_01", "2024-05-02")));
        assertEquals(false, future.invoke(new PaintingTaskBrief("cat_01", "2024-04-28")));
    }
}
