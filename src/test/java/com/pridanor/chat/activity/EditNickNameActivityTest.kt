/*
 * Types a 25-character nick into the edit screen and checks that the field keeps the first 20. It
 * saves through the header's clickable text and reads the nick back from getMyUserInfo. The
 * backend must be running and the account created before the screen opens, since both the save and
 * the read go to the server.
 */
package com.pridanor.chat.activity

import android.content.Intent
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.pridanor.chat.AppDriver
import com.pridanor.chat.R
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.MyUserInfoReq
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The nick is cut at 20 characters and saved through core/modifyUserInfo. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EditNickNameActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aTooLongNickIsCutAt20AndSaved() {
        val me = AppDriver.phoneAccount("9000003820")
        val screen = AppDriver.launch(EditNickNameActivity::class.java, Intent().putExtra("user_nick", "old"))
        screen.findViewById<EditText>(R.id.editNickEdit).setText("x".repeat(20) + "yyyyy")
        // 20 x's plus 5 y's is 25 characters, and the field drops the last 5.
        assertEquals("x".repeat(20), screen.findViewById<EditText>(R.id.editNickEdit).text.toString())
        // the header's "save" text
        val header = screen.findViewById<ViewGroup>(R.id.head_view)
        (0 until header.childCount).map { header.getChildAt(it) }.last { it is TextView && it.hasOnClickListeners() }.performClick()
        AppDriver.run(1500)
        // The wait lets the save return, and the finishing screen together with the stored nick
        // shows it went through.
        assertTrue(screen.isFinishing)
        // Reads the profile back from the server rather than from the screen, so the stored value
        // is what gets checked.
        val info = ApiClient.getService().getMyUserInfo(MyUserInfoReq(me, "glitter_google_ui4")).blockingFirst().data!!
        assertEquals("x".repeat(20), info.nick)
    }
}
