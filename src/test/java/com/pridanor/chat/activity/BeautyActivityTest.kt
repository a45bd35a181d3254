/*
 * Drives the Me page into the beauty screen under Robolectric's paused looper. It then checks the
 * engine's private preview flag, the slider's link to the stored prefs and the reset dialog. The
 * backend is started first and camera permission is granted before the screen opens. Each click is
 * followed by a wait so that queued work lands before the asserts.
 */
package com.pridanor.chat.activity

import android.Manifest
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.app.App
import com.pridanor.chat.fragment.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import unnamed.UserPrefs

/** Beauty preview: the camera preview runs on the ZEGO engine; a filter's value is kept in UserPrefs; reset restores the defaults. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class BeautyActivityTest {
    /**
     * Starts the test backend before each case, so the shell account and the Me page's requests
     * have a server to answer.
     */
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aFiltersValueIsKeptAndResetRestoresTheDefaults() {
        // Granted before the screen opens, so the camera preview is allowed to start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = AppDriver.shell("9160000041", 1)
        main.findViewById<View>(ViewIds.me_btn).performClick()
        // In paused looper mode a click only queues work, and the wait lets the Me fragment show
        // before its view is used.
        AppDriver.run(500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.layout_beauty_setting).performClick()
        AppDriver.run(300)
        val beauty = AppDriver.follow(main) as BeautyActivity
        // Reads the engine's private previewing field by reflection; it is a local function so
        // each call reads the field fresh, before and after finish.
        fun previewing() = ReflectionHelpers.getField<Boolean>(App.engine, "previewing")
        assertEquals(true, previewing())

        val filters = beauty.findViewById<RecyclerView>(ViewIds.beauty_recycler)
        AppDriver.run(300)
        filters.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // "slim"
        val value = beauty.findViewById<SeekBar>(ViewIds.white_rosy_process)
        // The filter at position 1 shows its default of 45 on the slider.
        assertEquals(45, value.progress)
        value.progress = 70
        // Moving the slider to 70 stores 70 in beauty3 while beauty2 keeps 80, so each filter has
        // its own pref.
        assertEquals(80 to 70, UserPrefs.beauty2 to UserPrefs.beauty3)

        beauty.findViewById<View>(ViewIds.tv_reset).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(ViewIds.btn_sure).performClick()
        AppDriver.run(300)
        // Confirming the dialog puts both prefs back, to 80 and 45.
        assertEquals(80 to 45, UserPrefs.beauty2 to UserPrefs.beauty3)
        assertEquals(45, value.progress) // the selected filter's slider shows its default
        // The nudge takes the value from 45 to 46, showing that the slider and the stored value
        // agree after the reset.
        value.progress++ // a nudge stores from the default
        assertEquals(46, UserPrefs.beauty3)
        beauty.finish()
        // Finishing the screen ends the preview, so the flag reads false.
        assertEquals(false, previewing())
    }
}
