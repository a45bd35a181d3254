package com.pridanor.chat.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.pridanor.chat.AppDriver
import com.pridanor.chat.CallChatDriver
import com.pridanor.chat.MainActivity
import com.pridanor.chat.ViewIds
import com.pridanor.chat.databinding.ActivityMyConversationBinding
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.entity.req.RejectGiftReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.WantGiftReq
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.InProcessImServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode

/** Job 27: the private chat, reached from the Chat tab's conversation list. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyConversationActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aHostsMessageOpensTheChatWhereTextAndAGiftGoOut() {
        val me = CallChatDriver.maleAccount("9100000027", coins = 100)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1500)
        CallChatDriver.sendToMe(100002, "RC:TxtMsg", """{"content":"Hello there"}""")
        main.findViewById<View>(ViewIds.chat_btn).performClick()
        AppDriver.run(1000)
        assertEquals("1", main.findViewById<android.widget.TextView>(ViewIds.chat_text).text.toString())
        val list = main.findViewById<RecyclerView>(ViewIds.rc_conversation_list)
        assertEquals(1, list.adapter!!.itemCount)
        Thread.sleep(1100) // past the app's wall-clock tap throttle
        CallChatDriver.row(list, 0).performClick()
        val chat = AppDriver.follow(main) as MyConversationActivity
        AppDriver.run(1000)
        // im/getImPageInfo: her name, and her card inserted above the first message.
        val texts = AppDriver.texts(chat)
        assertEquals("Sofia", AppDriver.binding<ActivityMyConversationBinding>(chat).chatUsername.text.toString())
        assertTrue(texts.indexOf("Salsa teacher, coffee lover.") in 0 until texts.indexOf("Hello there"))
        // A reply: im/sendImMessage first, then the text through the IM to the host.
        val edit = findEdit(AppDriver.binding<ActivityMyConversationBinding>(chat).container)!!
        edit.setText("Hi, Tom here")
        (edit.parent as android.view.ViewGroup).getChildAt(1).performClick()
        AppDriver.run(1000)
        val out = InProcessImServer.getSentMessages().last()
        assertEquals("100002", out.targetId)
        assertEquals("Hi, Tom here", (out.content as io.rong.message.TextMessage).content)
        assertTrue(AppDriver.texts(chat).contains("Hi, Tom here"))
        // The gift panel: core/itemList, send the first gift (10 coins), im/sendGift, a GiftMessage.
        AppDriver.binding<ActivityMyConversationBinding>(chat).chatGift.performClick()
        AppDriver.run(1000)
        val panel = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.findViewById<View>(com.pridanor.chat.R.id.btn_send_gift) != null }
        assertEquals("100", panel.findViewById<android.widget.TextView>(com.pridanor.chat.R.id.tv_user_gold_num).text.toString())
        panel.findViewById<View>(com.pridanor.chat.R.id.btn_send_gift).performClick()
        AppDriver.run(1000)
        assertEquals(90L, BackendServer.coins(me))
        assertEquals("spark:giftMsg", InProcessImServer.getSentMessages().last().objectName)
    }

    @Test
    fun aHostsRewardedReplyIsClaimedAndTheCardStaysSingle() {
        val me = AppDriver.hostAccount("9100000127")
        AppDriver.connectIM()
        val rahul = BackendServer.seedUsers(1)[0] // a seed male, who greets her
        ApiClient.getService().sendHiToUser(SayHiReq(rahul, me)).blockingFirst()
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "$rahul"))
        AppDriver.run(1000)
        val b = AppDriver.binding<ActivityMyConversationBinding>(chat)
        assertEquals("Reply to earn 10 diamonds", b.chatTopTip.text.toString())
        val diamonds = BackendServer.diamonds(me)
        val edit = findEdit(b.container)!!
        edit.setText("Hi Rahul")
        (edit.parent as android.view.ViewGroup).getChildAt(1).performClick()
        AppDriver.run(1500)
        // The reply earned the reward; after the claim the page info is asked again: no tip, no second card.
        assertEquals(diamonds + 10, BackendServer.diamonds(me))
        assertEquals(View.GONE, b.chatTopTip.visibility)
        val list = (edit.parent.parent as android.view.ViewGroup).getChildAt(0) as RecyclerView
        CallChatDriver.row(list, 0) // lays the rows out
        assertEquals(3, list.adapter!!.itemCount) // his card, his greeting, her reply
        assertEquals(1, AppDriver.texts(chat).count { it == "Cricket fan." })
    }

    @Test
    fun aHostsGiftWishShowsAsACardInHisChatAndHisRefusalIsRecorded() {
        val me = CallChatDriver.maleAccount("9121000021")
        AppDriver.connectIM()
        // what her pick sends (ConversationVM.wantGift): the server hands the wish to him through the IM
        assertTrue(ApiClient.getService().wantGift(WantGiftReq(100002L, me, 3)).blockingFirst().isOk())
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "100002"))
        AppDriver.run(1000)
        assertTrue(AppDriver.texts(chat).containsAll(listOf("Teddy Bear", "(99coins)")))
        // his refusal (ConversationVM.rejectGift) is recorded
        val wish = InProcessImServer.getSentMessages().last { it.objectName == "spark:chatCustomMsg:wantGiftChat" }.content as com.pridanor.chat.im.GiftWishMessage
        assertTrue(ApiClient.getService().rejectWantGift(RejectGiftReq(me, 100002L, wish.getUuid())).blockingFirst().isOk())
        assertEquals("REJECTED", BackendServer.wishState(100002L, me))
    }

    private fun findEdit(v: View): EditText? {
        if (v is EditText) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findEdit(v.getChildAt(i))?.let { return it }
        return null
    }
}
