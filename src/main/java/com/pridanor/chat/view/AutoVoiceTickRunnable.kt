/*
 * Runs on the UI thread once per timer tick. It advances the recording counter and shows it
 * through the helper's timeFormatter. At 60 ticks it ends recording by itself: it hides the image
 * and the animation, stops recording, dismisses the dialog and opens the upload dialog with the
 * elapsed count.
 */
package com.pridanor.chat.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pridanor.chat.R
import com.opensource.svgaplayer.SVGAImageView

class AutoVoiceTickRunnable(val timerTask: AutoVoiceTimerTask) : Runnable {
    override fun run() {
        timerTask.startListener.dialogHelper.currentPage++
        timerTask.startListener.dialogHelper.getDialog()?.getView<TextView>(R.id.auto_time)?.text = timerTask.startListener.dialogHelper.timeFormatter.formatMinutes(timerTask.startListener.dialogHelper.currentPage)
        // Recording stops on its own after 60 ticks
        if (timerTask.startListener.dialogHelper.currentPage == 60) {
            // With the one-second schedule set by AutoVoiceStartListener, 60 ticks is about one
            // minute.
            timerTask.startListener.dialogHelper.getDialog()?.getView<ImageView>(R.id.auto_voice_img)?.visibility = View.GONE
            timerTask.startListener.dialogHelper.getDialog()?.getView<SVGAImageView>(R.id.auto_voice_svga)?.visibility = View.GONE
            VoiceManager.getInstance().stopRecording()
            timerTask.startListener.dialogHelper.getDialog()?.dismiss()
            // context!! throws if the start listener was built with a null context.
            timerTask.startListener.dialogHelper.showUpdateVoiceDialog(timerTask.startListener.context!!, timerTask.startListener.dialogHelper.currentPage)
        }
    }

}
