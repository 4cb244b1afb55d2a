/*
 * Reads one boolean key and one long key before and after remote values are set. Until a remote
 * value exists, the default passed in is returned. The After method clears both keys for later
 * tests.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @After
    public void clearRemoteValues() {
        FirebaseRemoteConfig.getInstance().setRemoteValue("auto_save", null);
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", null);
    }

    @Test
    public void aKeyGivesTheInAppDefaultUntilTheRemoteSideSetsIt() {
        RemoteConfig config = RemoteConfig.accessor.getInstanceFor(null);
        // With no remote value the getter returns the default it is given: false from the defaults
        // map, true when true is passed.
        assertFalse(config.getBoolean("auto_save", (Boolean) config.defaults.get("auto_save")));
        assertTrue(config.getBoolean("auto_save", true));
        assertEquals(5L, AbTest.getInstance().getLong(5L, "rate_us_finish_count"));

        FirebaseRemoteConfig.getInstance().setRemoteValue("auto_save", "true");
        // Remote values arrive as strings and are read back as the key's type: "12" becomes 12L.
        FirebaseRemoteConfig.getInstance().setRemoteValue("rate_us_finish_count", "12");

        assertTrue(config.getBoolean("auto_save", (Boolean) config.defaults.get("auto_save")));
        assertEquals(12L, AdSettings.getInstance().getLong(5L, "rate_us_finish_count"));
    }
}
