/*
 * Timer callback that posts one AutoVoiceTickRunnable to the UI thread on every run, because
 * java.util.Timer runs tasks on its own thread.
 */
package com.pridanor.chat.view

import com.luck.picture.lib.thread.PictureThreadUtils
import java.util.TimerTask

class AutoVoiceTimerTask(val startListener: AutoVoiceStartListener) : TimerTask() {
    override fun run() {
        PictureThreadUtils.runOnUiThread(AutoVoiceTickRunnable(this))
    }

}
