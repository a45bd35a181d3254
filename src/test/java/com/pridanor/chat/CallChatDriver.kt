package com.pridanor.chat

import backend.BackendServer
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.PerfectInfoReq
import io.rong.imlib.InProcessImServer
import io.rong.imlib.model.Conversation
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import unnamed.UserPrefs

/** Accounts and the other side of a chat or call, for the chat and call tests. */
object CallChatDriver {
    /** A male account with a finished profile (through login/perfectInfo) and [coins] from the server. */
    fun maleAccount(phone: String, coins: Long = 0): Long {
        val uid = AppDriver.phoneAccount(phone)
        val r = ApiClient.getService().perfectInfo(PerfectInfoReq(uid, 1, "Tom", "1990-01-01", "client/a.png", "", "en")).blockingFirst()
        check(r.isOk()) { r.msg ?: "perfectInfo" }
        UserPrefs.mSex = 1
        UserPrefs.mNick = "Tom"
        UserPrefs.register_state = 0
        if (coins > 0) BackendServer.grantCoins(uid, coins)
        val app = RuntimeEnvironment.getApplication()
        while (shadowOf(app).nextStartedActivity != null) Unit // the registration step the new account was sent to
        // The ring and match sounds (raw resources) play as a device plays them.
        for (raw in intArrayOf(com.pridanor.commonlib.RawResources.call, com.pridanor.commonlib.RawResources.match))
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse("android.resource://${app.packageName}/$raw")),
                ShadowMediaPlayer.MediaInfo(60_000, 0))
        return uid
    }

    /** The row [pos] of a list, laying the list out first when no frame has done it yet. */
    fun row(list: androidx.recyclerview.widget.RecyclerView, pos: Int): android.view.View {
        if (list.findViewHolderForAdapterPosition(pos) == null) {
            val spec = android.view.View.MeasureSpec.makeMeasureSpec(1000, android.view.View.MeasureSpec.EXACTLY)
            list.measure(spec, spec)
            list.layout(0, 0, 1000, 1000)
        }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** A message of [objectName] with [json] from user [from] to the signed-in user. */
    fun sendToMe(from: Any, objectName: String, json: String) {
        InProcessImServer.send(from.toString(), UserPrefs.mUserId.toString(), Conversation.ConversationType.PRIVATE, objectName, json.toByteArray())
    }
}
