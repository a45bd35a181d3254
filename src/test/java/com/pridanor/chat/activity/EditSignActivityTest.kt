/*
 * Types a 125-character sign into the edit screen and checks that the field keeps the first 120.
 * It saves through the header's clickable text and reads the sign back from getMyUserInfo. The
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

/** The sign is cut at 120 characters and saved through core/modifyUserInfo. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class EditSignActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aTooLongSignIsCutAt120AndSaved() {
        val me = AppDriver.phoneAccount("90000038120")
        val screen = AppDriver.launch(EditSignActivity::class.java, Intent().putExtra("user_sign", "old"))
        screen.findViewById<EditText>(R.id.editSignEdit).setText("x".repeat(120) + "yyyyy")
        // 120 x's plus 5 y's is 125 characters, and the field drops the last 5.
        assertEquals("x".repeat(120), screen.findViewById<EditText>(R.id.editSignEdit).text.toString())
        // the header's "save" text
        val header = screen.findViewById<ViewGroup>(R.id.head_view)
        (0 until header.childCount).map { header.getChildAt(it) }.last { it is TextView && it.hasOnClickListeners() }.performClick()
        AppDriver.run(1500)
        // The wait lets the save return, and the finishing screen together with the stored sign
        // shows it went through.
        assertTrue(screen.isFinishing)
        val info = ApiClient.getService().getMyUserInfo(MyUserInfoReq(me, "glitter_google_ui4")).blockingFirst().data!!
        // The sign is read from the nested userData, not from the top level of the info.
        assertEquals("x".repeat(120), info.userData.sign)
    }
}
