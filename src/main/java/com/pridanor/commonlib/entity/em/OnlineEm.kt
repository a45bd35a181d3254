package com.pridanor.commonlib.entity.em

/**
 * 在线状态的枚举
 */
enum class OnlineEm(val status: Int) {
    //离线
    OFFLINE(0),

    //在线
    ONLINE(1),

    //Live直播
    LIVE(2),

    //通话中
    CALLING(3)
}
