/*
 * Turns the system's close-system-dialogs broadcast into a single callback. The constructor
 * registers an anonymous receiver on the given context at once. That receiver calls the listener
 * only when the broadcast's reason extra equals the home-key or recent-apps value. The receiver
 * stays registered until unregister is called, so the owner must call it before the context goes
 * away.
 */
package com.callenia.pyaar.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils

/**
 * @describe 点击Home键可监听
 */
class DeviceKeyBCReceiver(mContext: Context, mListener: HomeKeyListener) {
    private val context: Context
    private val listener: HomeKeyListener
    /**
     * Nullable so unregister can clear it. A null value means the receiver is already
     * unregistered, so any later unregister call does nothing.
     */
    private var receiver: BroadcastReceiver? = null
    interface HomeKeyListener {
        fun onHomeOrRecentClick()
    }

    init {
        context = mContext;
        listener = mListener
        receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS == action) {
                    val reason = intent.getStringExtra("reason")
                    if (!TextUtils.isEmpty(reason)) {
                        if (SYSTEM_DIALOG_REASON_HOME_KEY == reason
                                || SYSTEM_DIALOG_REASON_RECENT_APPS == reason) {
                            listener.onHomeOrRecentClick()
                        }
                    }
                }
            }
        }
        context.registerReceiver(receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
    }

    fun unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver)
            receiver = null
        }
    }

    companion object {
        private const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
        private const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"
    }
}
