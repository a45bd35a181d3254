/*
 * Two tests of the album a signed-in male reaches from user 100002's profile page. The first maps
 * five photo slots onto the album's rows, two per row, and expects only the fourth and fifth to be
 * locked. It then opens the fourth in the viewer and walks the VIP offer through billing, after
 * which neither the app nor the server counts him as VIP and the lock stays. The second plants a
 * file in Glide's photo cache and waits for opening the album to remove it.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.bumptech.glide.Glide
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPrefs
import java.io.File

/** A host's album as a non-VIP user sees it; "become VIP" reaches billing, which leaves him unpaid. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class AlbumActivityTest {
    @Test
    fun photosFromTheFourthOnStayLockedAndBecomingVipStaysUnpaid() {
        AppDriver.startBackend()
        val me = PersonalHomepageActivityTest.signedInMale("9000002201")
        val page = AppDriver.launch(PersonalHomepageActivity::class.java, Intent().putExtra("userId", 100002L))
        awaitUntil { page.usernick.isNotEmpty() }
        page.findViewById<View>(R.id.personaAlbumContainer).performClick()
        val album = AppDriver.follow(page) as AlbumActivity
        val rows = album.findViewById<ViewGroup>(R.id.albumContainer)
        awaitUntil { rows.childCount == 3 }
        // Photo i sits in row i / 2, on the left (albumOne) when i is even and on the right
        // (albumTwo) when odd: i = 3 is row 1, right.
        val locks = (0 until 5).map { i ->
            rows.getChildAt(i / 2).findViewById<View>(if (i % 2 == 0) R.id.albumOne_lock else R.id.albumTwo_lock).visibility
        }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE), locks)

        // That tile is photo 3, the first locked one, so the viewer's page at position 3 shows the
        // VIP lock.
        rows.getChildAt(1).findViewById<View>(R.id.albumTwo).performClick()
        val viewer = AppDriver.follow(album) as VipAlbumActivity
        AppDriver.run(500)
        val pager = viewer.findViewById<ViewPager2>(R.id.album_viewpager)
        // A ViewPager2's first child is the RecyclerView that holds its pages.
        val photo = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals(View.VISIBLE, photo.findViewById<View>(R.id.album_vip_lin).visibility)
        photo.findViewById<View>(R.id.album_vip_btn).performClick()
        awaitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.vip_dialog_next) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.vip_dialog_next).performClick()
        AppDriver.run(1500)
        assertFalse(UserPrefs.isMyVip)
        assertFalse(BackendServer.isVip(me))
        assertEquals(View.VISIBLE, photo.findViewById<View>(R.id.album_vip_lin).visibility)
    }

    /** Opening the album clears the picture cache, so photos the host changed load anew. */
    @Test
    fun openingTheAlbumClearsThePictureCache() {
        AppDriver.startBackend()
        PersonalHomepageActivityTest.signedInMale("9000002202")
        val page = AppDriver.launch(PersonalHomepageActivity::class.java, Intent().putExtra("userId", 100002L))
        awaitUntil { page.usernick.isNotEmpty() }
        // the folder of the app's Glide, which keeps the context of the test that first started it
        val cached = File(Glide.getPhotoCacheDir(Glide.get(page).context), "stale.0").apply { writeText("an earlier photo") }
        page.findViewById<View>(R.id.personaAlbumContainer).performClick()
        val album = AppDriver.follow(page) as AlbumActivity
        awaitUntil { album.findViewById<ViewGroup>(R.id.albumContainer).childCount == 3 }
        // The test passes once the planted file is gone after the album has filled its three rows.
        awaitUntil { !cached.exists() }
        assertFalse(cached.exists())
    }
}
