/*
 * Runs the foreground service behind an incoming video call. Each start command that has an intent
 * builds a PendingIntent back to MainActivity. A coroutine then posts a notification naming the
 * inviting nickname and promotes the service to the foreground with it. A 30-second CountDownTimer
 * releases the shared SoundPlayer, and onDestroy cancels that timer, drops the foreground
 * notification and releases the player again. Binding returns a LocalBinder with no methods of its
 * own.
 */
package com.pridanor.chat.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.pridanor.chat.MainActivity
import com.pridanor.chat.R
import com.pridanor.commonlib.utils.SoundPlayer

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.utils.KLog

class ReceptionService : Service() {
    private val TAG = "ReceptionService"
    private lateinit var serviceContext: Context
    private var launchIntent: Intent? = null
    private var contentPendingIntent: PendingIntent? = null
    private var notificationBuilder: NotificationCompat.Builder? = null

    // Releases the sound player after 30 seconds
    private val timer: CountDownTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        // serviceContext is assigned only in onCreate, which runs long before this first fires 30
        // seconds later.
        override fun onFinish() {
            SoundPlayer.getInstance(serviceContext).release()
            cancel()
        }
    }.start()

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }


    /**
     * Binder handed to bound clients.
     */
    private val binder: IBinder = LocalBinder()

    public inner class LocalBinder : Binder()

    override fun onCreate() {
        super.onCreate()
        KLog.d("服务：onCreate")
        serviceContext = this
        // Restarts the countdown that began when the field was initialised, so the 30 seconds are
        // counted from onCreate.
        timer.start()
    }
    override fun onDestroy() {
        // Cancelling the timer first keeps onFinish from releasing the player after the service is
        // gone.
        timer.cancel()
        super.onDestroy()
        try {
            // Passing true removes the call notification along with the foreground state; errors
            // here are only printed.
            stopForeground(true)
            SoundPlayer.getInstance(serviceContext).release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the default start mode of Service; a null intent skips the notification entirely.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        KLog.d("服务：onStartCommand")
        if (intent != null) {
            // The userid and nickname extras must be present, because a null from getStringExtra
            // fails the cast to String and throws out of onStartCommand.
            val userid = intent.getStringExtra("userid") as String
            val type = intent.getIntExtra("type", 0)
            val nick = intent.getStringExtra("nickname") as String


            val mainIntent = Intent(this, MainActivity::class.java)
            launchIntent = mainIntent


            // FLAG_IMMUTABLE is added only from API 23, where the constant exists.
            // FLAG_CANCEL_CURRENT with the fixed request code 100 replaces the PendingIntent from
            // any earlier start.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                contentPendingIntent = PendingIntent.getActivity(
                    this,
                    100,
                    mainIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                contentPendingIntent = PendingIntent.getActivity(
                    this,
                    100,
                    mainIntent,
                    PendingIntent.FLAG_CANCEL_CURRENT
                )
            }

            // Runs on GlobalScope, so the work is not tied to the service lifecycle; it reads
            // contentPendingIntent from the field set just above.
            GlobalScope.launch { showForegroundNotification(nick) }
        }
        return super.onStartCommand(intent, flags, startId)
    }


    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }


    /**
     * Any exception is caught and printed, so a failure here never reaches onStartCommand.
     */
    fun showForegroundNotification(imNick: String) {
        try {
            val name = resources.getString(R.string.app_name)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android O and above need a notification channel
                val notificationChannel = NotificationChannel(
                    name,
                    name,
                    NotificationManager.IMPORTANCE_HIGH
                )
                //Flash the light when a notification arrives
                notificationChannel.enableLights(true)
                //Color of the notification light
                notificationChannel.lightColor = Color.GREEN
                //Show a badge on the app icon
                notificationChannel.setShowBadge(true)


                //Get system notification management
                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(notificationChannel)
                notificationBuilder = NotificationCompat.Builder(this, name)
            } else {
                //Below Android O no channel is needed
                notificationBuilder = NotificationCompat.Builder(this)
            }
            // The nickname is joined with no space, so nick "abc" gives "abcinvite a video call".
            notificationBuilder?.setContentTitle(name)
                ?.setContentText("${imNick}invite a video call")
                ?.setWhen(System.currentTimeMillis())
                ?.setSmallIcon(R.drawable.app_icon)
                ?.setLargeIcon(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.app_icon
                    )
                )
                ?.setContentIntent(contentPendingIntent)
                ?.setPriority(4)
                ?.setDefaults(NotificationCompat.DEFAULT_SOUND)
                ?.setAutoCancel(true)


            KLog.d("服务：设置为前台服务")

            // Notification id 100 ties this notification to the foreground state, and each new
            // start replaces it under the same id.
            startForeground(100, notificationBuilder?.build())


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
