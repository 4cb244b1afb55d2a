/*
 * Checks that a TransferInfo for a store link is enabled while the transfer flag is on. It stops
 * being enabled once its URL is in the saved cancel-list preference, even though that list was
 * saved after the object was built.
 */
package com.norsalix.art.model;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.Prefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class TransferInfoTest {

    @After
    public void switchOff() {
        // transferEnabled is a static field shared by every test in the process, so it is switched
        // off after each one.
        FeatureFlags.transferEnabled = false;
    }

    @Test
    public void aTransferInTheSavedCancelListIsOff() {
        FeatureFlags.transferEnabled = true;
        String url = "market://details?id=com.example.other&ref=paint";
        TransferInfo info = new TransferInfo(url, "img.png", 0);
        assertTrue(info.isEnable());

        Prefs.putStringSet(ApplicationProvider.getApplicationContext(), "prefTransferCancelList",
                Collections.singleton(url));
        assertFalse(info.isEnable());
        // A plain store link, with no parameter after the id.
        assertTrue(new TransferInfo("market://details?id=com.example.other", "img.png", 0).isEnable());
    }
}
