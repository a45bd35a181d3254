/*
 * Checks that each custom IM message type survives a decode and re-encode with its fields intact.
 * Each sample pairs a constructor that decodes bytes with the JSON it should read. The test
 * encodes the decoded message again and compares its JSON, key by key, with the sample.
 */
package com.pridanor.chat.im

import io.rong.imlib.model.MessageContent
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each custom IM message keeps every field through decode and encode (the wire form). */
@RunWith(RobolectricTestRunner::class)
class CustomMessagesTest {
    /**
     * Two different types read this wish JSON.
     */
    private val wish = """{"uuid":"w1","userId":100002,"tagUserId":200001,"giftId":3,"giftName":"Teddy Bear","giftUrl":"http://h/3.png","svgaUrl":"","giftType":1,"goldNum":99,"feeDiamond":5}"""
    /**
     * The nested customObj is compared key by key below.
     */
    private val call = """{"roomId":"1_2_3","action":1,"callType":3,"connectTtl":30,"callTime":1700000000000,"orderId":"m7","callUserName":"Ann","callUserHead":"http://h/a.png","callUserIsVip":true,"callUserLev":2,"customObj":{"price":60}}"""
    /**
     * Each lambda is cast to MessageContent so the list has one element type.
     */
    private val samples: List<Pair<(ByteArray) -> MessageContent, String>> = listOf(
        { b: ByteArray -> GiftMessage(b) as MessageContent } to """{"gift_img":"http://h/1.png","gift_name":"Rose","gift_gold":"10","gift_type":"1","user_name":"Tom","charm_level":"1"}""",
        { b: ByteArray -> GiftWishMessage(b) as MessageContent } to wish,
        { b: ByteArray -> GiftWishWantMsg(b) as MessageContent } to wish,
        { b: ByteArray -> UserCardMessage(b) as MessageContent } to """{"username":"Ann","avatar":"http://h/a.png","age":22,"country":"IN","countryIcon":"http://h/in.png","sign":"hi","tInterest":"Music"}""",
        { b: ByteArray -> SystemMessage(b) as MessageContent } to """{"type":1,"title":"Notice","content":"Welcome","imgUrl":"http://h/s.png","url":"http://h/web"}""",
        { b: ByteArray -> ChatTipsMessage(b) as MessageContent } to """{"systemTips":"Say hi","hasHi":true}""",
        { b: ByteArray -> GiftTipsMessage(b) as MessageContent } to """{"tipsSendUser":"You sent a gift","tipsReceiveUser":"You got a gift"}""",
        { b: ByteArray -> CustomMessage(b) as MessageContent } to call,
        { b: ByteArray -> CustomMatchMessage(b) as MessageContent } to """{"roomId":"1_2_m3","action":6,"callType":3,"connectTtl":5,"callTime":1700000000000,"orderId":"m3","customObj":{"price":60}}""",
        { b: ByteArray -> CallRoomNotifyMessage(b) as MessageContent } to """{"title":"Warning","content":"Please behave","disconnect":true}""",
        { b: ByteArray -> MaleNotifyMessage(b) as MessageContent } to """{"countDown":45,"url":"http://h/pay"}""",
    )

    @Test
    fun everyCustomTypeKeepsItsFieldsThroughDecodeAndEncode() {
        for ((decode, json) in samples) {
            val sent = JSONObject(json)
            val msg = decode(json.toByteArray())
            val back = JSONObject(String(msg.encode()))
            // Only the sample's keys are checked, so extra keys in the encoded form pass.
            for (k in sent.keys()) {
                val v = back.opt(k)
                val want = sent.get(k)
                if (want is JSONObject) {
                    // A nested object may come back either as a JSON object or as a string holding
                    // one. Its inner keys are compared by string form.
                    val got = if (v is String) JSONObject(v) else v as JSONObject
                    for (kk in want.keys()) assertEquals("${msg.javaClass.simpleName}.$k.$kk", want.get(kk).toString(), got.opt(kk).toString())
                } else assertEquals("${msg.javaClass.simpleName}.$k", want.toString(), v?.toString())
            }
        }
    }
}
