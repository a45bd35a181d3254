package com.pridanor.commonlib.dialog.app

import android.app.Activity
import android.widget.TextView
import com.pridanor.commonlib.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

/** The loading dialog a page shows while it waits (BaseA.showLoading). */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class LoadingDialogTest {
    /** The dialog shows the hint its caller gives. */
    @Test
    fun theDialogShowsTheCallersHint() {
        val page = Robolectric.buildActivity(Activity::class.java).setup().get()
        LoadingDialog.getOrCreate(page, null).dismissLoading() // no dialog left from an earlier page
        val dialog = LoadingDialog.getOrCreate(page, "Uploading")
        dialog.show()
        assertEquals("Uploading", dialog.findViewById<TextView>(ResourceIds.loading_text).text.toString())
    }
}
