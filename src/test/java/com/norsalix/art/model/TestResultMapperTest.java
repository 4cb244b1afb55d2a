/*
 * Parses JSON with LoganSquare into the QA result item and report and checks how they handle input
 * that does not match: absent keys, a value of the wrong shape, and a top-level array.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bluelinelabs.logansquare.LoganSquare;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The error paths of the first commit's mappers, through the QA report and its items.
 */
@RunWith(RobolectricTestRunner.class)
public class TestResultMapperTest {

    @Test
    public void missingFieldKeepsTheDefault() throws Exception {
        TestResultItem item = LoganSquare.parse("{\"resourceId\":\"r1\",\"errorCode\":4}", TestResultItem.class);

        assertEquals("r1", item.getResourceId());
        assertEquals(4, item.getErrorCode());
        // Because status and loadTimeMs are absent from the JSON, they keep their starting values,
        // "0" and 0.
        assertEquals("0", item.getStatus());
        assertEquals(0L, item.getLoadTimeMs());
    }

    @Test
    public void wrongTokenIsSkipped() throws Exception {
        TestResultReport report = LoganSquare.parse(
                "{\"results\":{\"a\":[{\"b\":1}]},\"device\":\"pixel\",\"cateKey\":\"c\"}", TestResultReport.class);

        // An object where results expects a list is passed over, and device and cateKey after it
        // are still read.
        assertTrue(report.getResults().isEmpty());
        assertEquals("pixel", report.getDevice());
        assertEquals("c", report.getCateKey());
    }

    @Test
    public void nonObjectGivesNull() throws Exception {
        assertNull(LoganSquare.parse("[1,2]", TestResultReport.class));
    }
}
