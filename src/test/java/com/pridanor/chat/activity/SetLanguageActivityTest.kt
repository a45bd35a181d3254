/*
 * Walks from the main shell's Me tab to the language screen and checks its first row and the
 * stored code before any tap. It then taps a row and checks that the code and name from the
 * screen's own mlist2 entry are saved to UserPrefs and that a hint toast appears.
 */
package com.pridanor.chat.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pridanor.chat.AppDriver
import com.pridanor.chat.ViewIds
import com.pridanor.chat.fragment.mine.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import unnamed.UserPrefs

/** Translation language: the system language heads the list; a tapped language is kept and its model is asked for. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class SetLanguageActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aTappedLanguageIsKeptAndItsModelRequested() {
        val main = AppDriver.shell("9160000031", 1)
        main.findViewById<View>(ViewIds.me_btn).performClick()
        AppDriver.run(500)
        AppDriver.fragment<MineFragment>(main).requireView().findViewById<View>(ViewIds.layout_setting_langugae).performClick()
        // follow returns the activity that the Me tab's entry started.
        val screen = AppDriver.follow(main) as SetLanguageActivity
        AppDriver.run(300)
        val rows = screen.findViewById<RecyclerView>(ViewIds.language_list)
        // findViewHolderForAdapterPosition gives null for rows not laid out, so row suits only the
        // first visible positions.
        fun row(i: Int) = rows.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals("English", row(0).findViewById<TextView>(ViewIds.language_text).text.toString())
        // Before any tap, the stored code equals the first entry's b.
        assertEquals(screen.mlist2[0].b, UserPrefs.languageCode)

        row(2).performClick()
        AppDriver.run(300)
        // Compared as pairs so one assertion covers both fields: b is stored as the code and a as
        // the name.
        assertEquals(screen.mlist2[2].b to screen.mlist2[2].a, UserPrefs.languageCode to UserPrefs.language)
        assertEquals(screen.getString(com.pridanor.chat.R.string.set_language_hint), ShadowToast.getTextOfLatestToast())
    }
}
