/*
 * Starts and stops ReceptionService for callers through one lazily built Intent that carries the
 * caller's user id, nickname, call type and match id as extras. bindForeground fills the extras
 * and starts the service, and unbindForeground stops it through the same Intent and clears
 * isForeground.
 */
package com.pridanor.chat.service

import android.content.Context
import android.content.Intent
import android.os.Build

import me.goldze.mvvmhabit.utils.KLog

class ForegroundServiceManager(val context: Context) {
    /**
     * Set true on bind and false on unbind, so it records only the requests made here, not whether
     * the service is really running.
     */
    var isForeground: Boolean = false

    /**
     * 前台服务
     */
    private val serviceIntent by lazy {
        KLog.d("启动前台service")
        // Built once on first use, so every bind and unbind uses the same Intent instance, and
        // each new bind overwrites its extras key by key.
        Intent(context, ReceptionService::class.java)
    }

    /**
     * 解除绑定
     */
    public fun unbindForeground() {
        KLog.e("ReceptionService", "unBindForeground")
        isForeground = false
        context.stopService(serviceIntent)
    }

    public fun bindForeground(userId: String, callType: Int, nick: String, matchId: String) {
        KLog.i("ReceptionService", "bindForeground")
        isForeground = true
        serviceIntent.putExtra("userid", userId)
        // The type extra is always the constant 2, whatever callType is; callType travels
        // separately under call_type.
        serviceIntent.putExtra("type", 2)
        serviceIntent.putExtra("nickname", nick)
        serviceIntent.putExtra("call_type", callType)
        serviceIntent.putExtra("matchId", matchId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KLog.i("trtcallaa", "后台接通电话=" + userId)
            try {
                KLog.d("服务：启动前台服务1")
                // From Android O a service started this way must then call startForeground, which
                // ReceptionService does in showForegroundNotification; any failure to start is
                // only printed.
                context.startForegroundService(serviceIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                KLog.d("服务：启动前台服务2")
                context.startService(serviceIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
