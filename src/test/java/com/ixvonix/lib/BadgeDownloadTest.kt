/*
 * Tests that downloading a badge from BadgeQuestActivity saves its img2 picture to the gallery and
 * shows the download-complete toast. The picture URL points at the fish_01 preview on the
 * TestContent host.
 */
package com.ixvonix.lib

import android.provider.MediaStore
import com.norsalix.art.activity.BadgeQuestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BadgeDownloadTest {

    @Test
    fun downloadingABadgeSavesItsPictureToTheGalleryAndSaysSo() {
        TestContent.start()
        val activity = Robolectric.buildActivity(BadgeQuestActivity::class.java).setup().get()
        val badge = BadgeInfo()
        badge.id = "badge_pets"
        badge.img2 = TestContent.host() + "/preview/fish_01.png"

        // The download returns to the main thread, so it runs beside the looper this test turns.
        val worker = Thread { runBlocking { AppUtils(0).downloadBadge(activity, badge) } }
        // The download runs on its own thread while TestContent.await polls for the toast. join
        // then waits for the download call to return before the toast text and the resolver's
        // inserts are checked.
        worker.start()
        assertTrue(TestContent.await { ShadowToast.getLatestToast() != null })
        worker.join()

        assertEquals(activity.getString(R.string.toast_message_download_complete), ShadowToast.getTextOfLatestToast())
        val saved = shadowOf(activity.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        // Expects exactly one insert into external images, and its display name is "Badge Quest".
        assertEquals(listOf("Badge Quest"), saved.map { it.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME) })
    }
}
