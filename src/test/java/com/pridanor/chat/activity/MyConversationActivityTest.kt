/*
 * Exercises MyConversationActivity against the in-process backend and IM server: opening a chat
 * from the conversation list, sending text and gifts, gift wishes in both directions, a reward for
 * replying, and a system message whose link no app can open. recordRequests wraps the shared API
 * in a proxy that records each call's name and first argument, so a test can check the exact
 * request body. Rows and the edit box are found by walking the view tree, through list() and
 * findEdit(), rather than by fixed ids.
 */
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
import com.pridanor.chat.app.App
import com.pridanor.chat.app.AppViewModelFactory
import com.pridanor.chat.databinding.ActivityMyConversationBinding
import com.pridanor.commonlib.data.http.ApiClient
import com.pridanor.commonlib.data.http.HttpDataModel
import com.pridanor.commonlib.entity.req.RejectGiftReq
import com.pridanor.commonlib.entity.req.SayHiReq
import com.pridanor.commonlib.entity.req.SendGiftReq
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
import unnamed.HttpApi
import java.lang.reflect.Proxy

/** The private chat, reached from the Chat tab's conversation list. */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class MyConversationActivityTest {
    @Before
    fun backend() {
        AppDriver.startBackend()
    }

    @Test
    fun aHostsMessageOpensTheChatWhereTextAndAGiftGoOut() {
        // A male account with 100 coins; the 10-coin gift later leaves 90.
        val me = CallChatDriver.maleAccount("9100000027", coins = 100)
        val main = AppDriver.launch(MainActivity::class.java)
        AppDriver.run(1500)
        // The message from 100002 arrives before the Chat tab opens, so the tab's badge shows 1
        // unread.
        CallChatDriver.sendToMe(100002, "RC:TxtMsg", """{"content":"Hello there"}""")
        main.findViewById<View>(ViewIds.chat_btn).performClick()
        AppDriver.run(1000)
        assertEquals("1", main.findViewById<android.widget.TextView>(ViewIds.chat_text).text.toString())
        val list = main.findViewById<RecyclerView>(ViewIds.rc_conversation_list)
        assertEquals(1, list.adapter!!.itemCount)
        Thread.sleep(1100) // past the app's wall-clock tap throttle
        CallChatDriver.row(list, 0).performClick()
        // Tapping the row opens the chat as the next activity started from the main screen.
        val chat = AppDriver.follow(main) as MyConversationActivity
        AppDriver.run(1000)
        // im/getImPageInfo: her name, and her card inserted above the first message.
        val texts = AppDriver.texts(chat)
        assertEquals("Sofia", AppDriver.binding<ActivityMyConversationBinding>(chat).chatUsername.text.toString())
        // The range starts at 0, so a missing card (index -1) fails the check; the card must come
        // before the message.
        assertTrue(texts.indexOf("Salsa teacher, coffee lover.") in 0 until texts.indexOf("Hello there"))
        // A reply: im/sendImMessage first, then the text through the IM to the host.
        val edit = findEdit(AppDriver.binding<ActivityMyConversationBinding>(chat).container)!!
        // The send button is the edit box's second sibling in the input row.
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
        // Several dialogs may be showing; the gift panel is the last one with a send button.
        val panel = org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.findViewById<View>(com.pridanor.chat.R.id.btn_send_gift) != null }
        // The panel shows the 100-coin balance.
        assertEquals("100", panel.findViewById<android.widget.TextView>(com.pridanor.chat.R.id.tv_user_gold_num).text.toString())
        panel.findViewById<View>(com.pridanor.chat.R.id.btn_send_gift).performClick()
        AppDriver.run(1000)
        assertEquals(90L, BackendServer.coins(me))
        assertEquals("spark:giftMsg", InProcessImServer.getSentMessages().last().objectName)
        // A tap on her card (the first row) opens her homepage.
        var card = CallChatDriver.row(list(chat), 0).findViewById<View>(ViewIds.chat_card_name)
        // Walks up from the card's name to the nearest view with a click listener, since the
        // listener sits on a container.
        while (!card.hasOnClickListeners()) card = card.parent as View
        card.performClick()
        val home = shadowOf(chat).nextStartedActivity
        // The homepage opens for userId 100002, the host of the chat.
        assertEquals(PersonalHomepageActivity::class.java.name to 100002L, home.component!!.className to home.getLongExtra("userId", 0))
    }

    /** The app's API, each request body kept on its way to the server, in place of the shared one (as a logout renews it). */
    private fun recordRequests(): MutableList<Pair<String, Any?>> {
        // A synchronized list, so requests recorded from other threads are not lost.
        val seen = java.util.Collections.synchronizedList(ArrayList<Pair<String, Any?>>())
        val real = ApiClient.getService()
        // Clearing both singletons makes the next getInstance build on the proxy, and view models
        // created afterwards use it.
        HttpDataModel.instance = null
        AppViewModelFactory.setInstance(null)
        // Each call records the method name and its first argument, then forwards to the real
        // service unchanged.
        HttpDataModel.getInstance(Proxy.newProxyInstance(HttpApi::class.java.classLoader, arrayOf(HttpApi::class.java)) { _, m, a ->
            seen.add(m.name to a?.firstOrNull())
            m.invoke(real, *(a ?: emptyArray()))
        } as HttpApi)
        return seen
    }

    @Test
    fun aFemalesPickInTheGiftPanelIsAWishForTheMaleOfTheChat() {
        val me = AppDriver.hostAccount("9100000227")
        AppDriver.connectIM()
        val sent = recordRequests()
        val rahul = BackendServer.seedUsers(1)[0]
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "$rahul"))
        AppDriver.run(1000)
        AppDriver.binding<ActivityMyConversationBinding>(chat).chatGift.performClick()
        AppDriver.run(1000)
        org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.findViewById<View>(ViewIds.btn_want_gift) != null }
            .findViewById<View>(ViewIds.btn_want_gift).performClick() // the first gift, Rose (id 1)
        AppDriver.run(500)
        // The wish body holds her id in a, his id in b, and gift id 1 in c.
        assertEquals("""{"a":$me,"b":$rahul,"c":1}""", App.gson.toJson(sent.single { it.first == "wantGift" }.second))
        // his send of the wished Rose (what his chat sends) grants it: her panel's wish progress counts it
        assertTrue(ApiClient.getService().sendGift(SendGiftReq(rahul, listOf("1:1"), me, 2)).blockingFirst().isOk())
        Thread.sleep(2100) // the gift button ignores a tap within 2 s of wall-clock time of the last one
        // Resets the app's throttle so the next tap is not ignored.
        com.pridanor.commonlib.utils.AppUtils.lastActionTime = 0
        AppDriver.binding<ActivityMyConversationBinding>(chat).chatGift.performClick()
        AppDriver.run(1000)
        // The panel, opened again, now counts the granted wish.
        assertEquals("Wish progress: 1/1", org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.findViewById<View>(ViewIds.btn_want_gift) != null }
            .findViewById<android.widget.TextView>(ViewIds.tv_want_times).text.toString())
    }

    @Test
    fun hisSendFromAWishRowGrantsTheWish() {
        val me = CallChatDriver.maleAccount("9121000022", coins = 100) // the wished Rose costs 10
        AppDriver.connectIM()
        assertTrue(ApiClient.getService().wantGift(WantGiftReq(100002L, me, 1)).blockingFirst().isOk())
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "100002"))
        AppDriver.run(1000)
        (0 until list(chat).adapter!!.itemCount).firstNotNullOf { CallChatDriver.row(list(chat), it).findViewById<View>(ViewIds.layout_send) }.performClick()
        // Taps the send view of the first row that has one; firstNotNullOf fails the test if no
        // row does.
        AppDriver.run(1000)
        // His send from the wish row marks the wish granted.
        assertEquals("GRANTED", BackendServer.wishState(100002L, me))
    }

    @Test
    fun aMalesRefusalOfAWishReachesTheServerAndDropsItsRow() {
        val me = CallChatDriver.maleAccount("9100000327")
        AppDriver.connectIM()
        val sent = recordRequests()
        // The wish arrives as a custom IM message carrying uuid wish-1 before the chat opens.
        CallChatDriver.sendToMe(100002, "spark:chatCustomMsg:wantGiftChat", """{"uuid":"wish-1","userId":100002,"tagUserId":$me,"giftId":1,"giftName":"Rose","goldNum":10}""")
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "100002"))
        AppDriver.run(1000)
        // The row count is taken first so the drop can be checked as one row fewer.
        val rows = list(chat).adapter!!.itemCount
        (0 until rows).firstNotNullOf { CallChatDriver.row(list(chat), it).findViewById<View>(ViewIds.iv_cancel) }.performClick()
        AppDriver.run(500)
        // The refusal body holds his id in a, hers in b, and the wish uuid in c.
        assertEquals("""{"a":$me,"b":100002,"c":"wish-1"}""", App.gson.toJson(sent.single { it.first == "rejectWantGift" }.second))
        assertEquals(rows - 1, list(chat).adapter!!.itemCount)
    }

    @Test
    fun aHostsRewardedReplyIsClaimedAndTheCardStaysSingle() {
        val me = AppDriver.hostAccount("9100000127")
        AppDriver.connectIM()
        val rahul = BackendServer.seedUsers(1)[0] // a seed male, who greets her
        // His greeting through the API is what gives her chat the reward tip.
        ApiClient.getService().sendHiToUser(SayHiReq(rahul, me)).blockingFirst()
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "$rahul"))
        AppDriver.run(1000)
        val b = AppDriver.binding<ActivityMyConversationBinding>(chat)
        // The tip names a 10-diamond reward.
        assertEquals("Reply to earn 10 diamonds", b.chatTopTip.text.toString())
        val diamonds = BackendServer.diamonds(me)
        val edit = findEdit(b.container)!!
        edit.setText("Hi Rahul")
        (edit.parent as android.view.ViewGroup).getChildAt(1).performClick()
        AppDriver.run(1500)
        // The reply earned the reward; after the claim the page info is asked again: no tip, no second card.
        assertEquals(diamonds + 10, BackendServer.diamonds(me))
        assertEquals(View.GONE, b.chatTopTip.visibility)
        // Called only to lay the rows out before they are counted.
        CallChatDriver.row(list(chat), 0) // lays the rows out
        assertEquals(3, list(chat).adapter!!.itemCount) // his card, his greeting, her reply
        // The card text appears once, so fetching the page info again after the claim did not
        // insert a second card.
        assertEquals(1, AppDriver.texts(chat).count { it == "Cricket fan." })
    }

    @Test
    fun aTapOnASystemMessagesLinkThatNoAppOpensKeepsTheChat() {
        CallChatDriver.maleAccount("9100000427")
        AppDriver.connectIM()
        // A system notice with a link, sent to the SYSTEM_NOTIFY conversation.
        CallChatDriver.sendToMe("SYSTEM_NOTIFY", "spark:systemCustomNotify", """{"type":0,"title":"Notice","content":"Top up today","url":"http://h/web"}""")
        AppDriver.run(500) // delivered before the chat opens
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "SYSTEM_NOTIFY"))
        AppDriver.run(1000)
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves.
        shadowOf(chat.application).checkActivities(true) // no installed app takes the link
        CallChatDriver.row(list(chat), 0).findViewById<View>(ViewIds.system_item).performClick()
        AppDriver.run(500)
        // The chat is still showing after the failed link tap.
        assertTrue(AppDriver.texts(chat).contains("Top up today"))
    }

    /** The chat's message list, above its input row. */
    private fun list(chat: MyConversationActivity) =
        (findEdit(AppDriver.binding<ActivityMyConversationBinding>(chat).container)!!.parent.parent as android.view.ViewGroup).getChildAt(0) as RecyclerView

    @Test
    fun aHostsGiftWishShowsAsACardInHisChatAndHisRefusalIsRecorded() {
        val me = CallChatDriver.maleAccount("9121000021")
        AppDriver.connectIM()
        // what her pick sends (ConversationVM.wantGift): the server hands the wish to him through the IM
        assertTrue(ApiClient.getService().wantGift(WantGiftReq(100002L, me, 3)).blockingFirst().isOk())
        val chat = AppDriver.launch(MyConversationActivity::class.java, Intent().putExtra(RouteUtils.TARGET_ID, "100002"))
        AppDriver.run(1000)
        // His chat shows the wish card with the gift name and its price.
        assertTrue(AppDriver.texts(chat).containsAll(listOf("Teddy Bear", "(99coins)")))
        // his refusal (ConversationVM.rejectGift) is recorded
        val wish = InProcessImServer.getSentMessages().last { it.objectName == "spark:chatCustomMsg:wantGiftChat" }.content as com.pridanor.chat.im.GiftWishMessage
        assertTrue(ApiClient.getService().rejectWantGift(RejectGiftReq(me, 100002L, wish.getUuid())).blockingFirst().isOk())
        assertEquals("REJECTED", BackendServer.wishState(100002L, me))
    }

    /**
     * Searches depth first in child order and returns the first EditText found, or null if there
     * is none.
     */
    private fun findEdit(v: View): EditText? {
        if (v is EditText) return v
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) findEdit(v.getChildAt(i))?.let { return it }
        return null
    }
}
