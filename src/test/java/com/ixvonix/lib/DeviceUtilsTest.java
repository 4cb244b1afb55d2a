package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {
    /** The install referrer is split into its pairs; a name without a value maps to "". */
    @Test
    public void referrerSplitsIntoPairs() {
        LinkedHashMap<String, String> params =
                DeviceUtils.parseQueryParams("utm_source=google-play&utm_medium=organic&gclid");

        assertEquals("google-play", params.get("utm_source"));
        assertEquals("organic", params.get("utm_medium"));
        assertEquals("", params.get("gclid"));
    }
}
