/*
 * Starts a voice recording from a dialog and drives its one-second timer. A click is ignored
 * unless 2000 ms have passed since the last one. It resets the helper's page counter, shows the
 * timer text and the animation, and schedules an AutoVoiceTimerTask with no delay and a one-second
 * period. Only then does it start recording.
 */
package com.pridanor.chat.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pridanor.chat.R
import com.opensource.svgaplayer.SVGAImageView
import java.util.Timer

class AutoVoiceStartListener(val dialogHelper: DialogHelper, val context: Context?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (AppUtils.isIntervalPassed(2000)) {
            // currentPage counts elapsed ticks, and AutoVoiceTickRunnable increments it.
            dialogHelper.currentPage = 0
            dialogHelper.getDialog()?.getView<TextView>(R.id.auto_time)?.visibility = View.VISIBLE
            dialogHelper.getDialog()?.getView<TextView>(R.id.auto_voice_text)?.text = "Recording,click to stop recording"
            dialogHelper.timer = Timer()
            dialogHelper.timerTask = AutoVoiceTimerTask(this)
            dialogHelper.timer.schedule(dialogHelper.timerTask, 0, 1000)
            dialogHelper.getDialog()?.getView<ImageView>(R.id.auto_voice_img)?.visibility = View.GONE
            dialogHelper.getDialog()?.getView<SVGAImageView>(R.id.auto_voice_svga)?.visibility = View.VISIBLE
            VoiceManager.getInstance().startRecording(context)
        }
    }
}
