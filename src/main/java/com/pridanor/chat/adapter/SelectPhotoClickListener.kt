/*
 * Click handler for photo tiles that first requests storage, audio and camera permissions through
 * RxPermissions. When all are granted it posts addHello_photo, but only for the placeholder entry
 * with an empty id; taps on existing photos do nothing after the grant. When any permission is
 * denied and the system would no longer show a rationale, it shows MatchPermissionDialog.
 * Otherwise it stays silent, so the next tap asks again.
 */
package com.pridanor.chat.adapter

import android.Manifest
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pridanor.commonlib.dialog.app.MatchPermissionDialog
import com.pridanor.commonlib.entity.event.addHello_photo
import com.pridanor.commonlib.entity.resp.myHelloContentListResp.myHelloContentList
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import io.rong.imkit.utils.PermissionCheckUtil
import me.goldze.mvvmhabit.base.AppManager
import org.greenrobot.eventbus.EventBus

internal class SelectPhotoClickListener(private val item: myHelloContentList) : View.OnClickListener {
    override fun onClick(v: View) {
        // The foreground activity must be a FragmentActivity, which RxPermissions uses to host its
        // request.
        val activity = AppManager.getAppManager().currentActivity() as FragmentActivity
        val rxPermissions = RxPermissions(
            activity
        )
        // The request emits one Boolean, which is true only when every one of the four permissions
        // is granted.
        rxPermissions
            .request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )
            .subscribe(object : Consumer<Boolean?> {
                override fun accept(granted: Boolean?) {
                    if (granted!!) {
                        // 已经获取权限
                        if (TextUtils.isEmpty(item.id)) {
                            EventBus.getDefault().post(addHello_photo())
                        }
                    } else {
                        val permissions = arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        )
                        // After a denial, a false rationale flag means the system will not show
                        // its prompt again, which is the case where the app's own dialog is shown.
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
}
