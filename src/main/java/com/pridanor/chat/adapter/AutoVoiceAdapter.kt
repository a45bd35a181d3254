/*
 * Binds voice reply entries to tiles. An entry with an empty id shows only the add icon; any other
 * entry shows its text, its duration in seconds and the bordered background. Tapping the add icon
 * requests four runtime permissions through RxPermissions. Once they are granted, it pauses
 * playback, posts VoiceEnd, rebinds the list and opens the recording dialog. Deletion goes through
 * DeleteVoiceClickListener. Taps on the voice background reach whatever item-child-click listener
 * is set on the adapter.
 */
package com.pridanor.chat.adapter

import android.Manifest
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pridanor.chat.R
import com.pridanor.chat.view.DialogHelper
import com.pridanor.chat.view.VoiceManager
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.event.VoiceEnd
import com.pridanor.commonlib.entity.resp.myHelloContentListResp.myHelloContentList
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import io.rong.imkit.utils.PermissionCheckUtil
import me.goldze.mvvmhabit.base.AppManager
import org.greenrobot.eventbus.EventBus

class AutoVoiceAdapter(data: MutableList<myHelloContentList>) : BaseQuickAdapter<myHelloContentList, BaseViewHolder>(R.layout.auto_voice_item, data) {

    override fun convert(holder: BaseViewHolder, item: myHelloContentList) {
        val ivPhoto = holder.getView<ImageView>(R.id.iv_photo_item)
        val ivPhotoClose = holder.getView<ImageView>(R.id.auto_photo_close)
        val tvState = holder.getView<TextView>(R.id.iv_photo_state)
        val rlVoice = holder.getView<RelativeLayout>(
            R.id.auto_voice_bg
        )
        val ivVoice = holder.getView<ImageView>(R.id.auto_voice)
        val tvVoiceText = holder.getView<TextView>(R.id.auto_voice_text)
        val tvVoiceTime = holder.getView<TextView>(R.id.auto_voice_time)
        ivPhotoClose.setOnClickListener(
            DeleteVoiceClickListener(
                item
            )
        )
        // The listener never reads item and behaves the same on every row, but the icon it sits on
        // is visible only on the empty-id row.
        ivPhoto.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The foreground activity must be a FragmentActivity, which RxPermissions uses to
                // host its request.
                val activity = AppManager.getAppManager().currentActivity() as FragmentActivity
                val rxPermissions = RxPermissions(activity)
                rxPermissions
                    .request(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    )
                    .subscribe(object : Consumer<Boolean?> {
                        override fun accept(granted: Boolean?) {
                            // RxPermissions.request emits one Boolean, which is true only when
                            // every one of the four permissions is granted.
                            if (granted!!) {
                                // 已经获取权限
                                VoiceManager.getInstance().pausePlaying()
                                // VoiceManager is paused and VoiceEnd is posted before the rebind
                                // and before the dialog opens.
                                EventBus.getDefault().post(VoiceEnd())
                                // Rebinds every row, not only the tapped one.
                                notifyDataSetChanged()
                                DialogHelper().showAutoVoiceDialog(context)
                            } else {
                                val permissions = arrayOf(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.RECORD_AUDIO,
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.CAMERA
                                )
                                // After a denial, a false rationale flag means the system will not
                                // prompt again, so the app shows its own MatchPermissionDialog
                                // instead. When the flag is true nothing happens, and the next tap
                                // asks again.
                                val shouldRationale = PermissionCheckUtil.shouldShowRequestPermissionRationale(
                                    AppManager.getAppManager().currentActivity() as FragmentActivity, permissions
                                )
                                if (!shouldRationale) {
                                    MatchPermissionDialog.create(
                                        AppManager.getAppManager().currentActivity() as FragmentActivity
                                    ).show()
                                }
                            }
                        }
                    })
            }
        })
        // Cleared first so that a holder recycled from a filled entry does not keep the border
        // when it is reused as an add tile.
        rlVoice.setBackgroundResource(0)
        if (TextUtils.isEmpty(item.id)) {
            ivPhoto.visibility = View.VISIBLE
            ivPhoto.setImageResource(R.drawable.auto_voice_add)
            tvState.visibility = View.GONE
            ivPhotoClose.visibility = View.GONE
            rlVoice.setBackgroundResource(0)
            ivVoice.visibility = View.GONE
            tvVoiceText.visibility = View.GONE
            tvVoiceTime.visibility = View.GONE
        } else {
            ivVoice.visibility = View.VISIBLE
            tvVoiceText.visibility = View.VISIBLE
            tvVoiceTime.visibility = View.VISIBLE
            tvVoiceText.setText(item.text)
            // Duration is shown with an "s" suffix, e.g. 12 becomes "12s".
            tvVoiceTime.text = item.duration.toString() + "s"
            rlVoice.setBackgroundResource(R.drawable.auto_voice_xian)
            ivPhoto.visibility = View.GONE
            // Same rule as the photo tiles: status 0 shows the state label and hides the close
            // icon; other statuses do the reverse.
            if (item.status == 0) {
                tvState.visibility = View.VISIBLE
                ivPhotoClose.visibility = View.GONE
            } else {
                tvState.visibility = View.GONE
                ivPhotoClose.visibility = View.VISIBLE
            }
        }
        // Registers auto_voice_bg as a child-click view, so taps on it go to the adapter's
        // item-child-click listener.
        addChildClickViewIds(R.id.auto_voice_bg)
    }
}
