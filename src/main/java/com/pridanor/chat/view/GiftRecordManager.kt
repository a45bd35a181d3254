/*
 * Keeps sent-gift records that can be emptied in one call, and formats second counts as clock
 * strings, either with hours or as minutes and seconds only.
 */
package com.pridanor.chat.view

import com.pridanor.commonlib.entity.resp.SendGiftBean

class GiftRecordManager {
    private var sentGifts = mutableListOf<SendGiftBean>()
    private val giftCounts = mutableMapOf<Int, Int>()
    private val giftIds = mutableListOf<Int>()

    /**
     * Empties all three collections in a single call.
     */
    fun clear() {
        sentGifts.clear()
        giftCounts.clear()
        giftIds.clear()
    }

    /**
     * Example: 3725 leaves 125 after whole hours, giving hours 1, minutes 2 and seconds 5, so the
     * result is 01:02:05; under an hour, 125 gives 00:02:05. Each part is padded to two digits,
     * but 100 or more hours print in full.
     */
    fun formatDuration(seconds: Int): String {
        var hours = 0
        var minutes = 0
        var second = seconds % (60 * 60)
        if (seconds >= 60 * 60) {
            hours = seconds / (60 * 60)
            if (second != 0) {
                if (second >= 60) {
                    minutes = second / 60
                    second %= 60
                    if (second == 0) {
                        second = 0
                    }
                }
            } else {
                second = 0
                minutes = 0
            }
        } else {
            minutes = seconds / 60
            second = seconds % 60
            if (second == 0) second = 0
        }
        return "${if (hours < 10) "0$hours" else "$hours"}:" + "${if (minutes < 10) "0$minutes" else "$minutes"}:" + "${if (second < 10) "0$second" else "$second"}"
    }
    /**
     * No hour split: 3725 seconds becomes 62:05, with minutes going past 59.
     */
    fun formatMinutes(seconds: Int): String {
        val minutes = seconds / 60
        val second = seconds % 60
        return "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (second < 10) "0$second" else "$second"}"
    }
}
