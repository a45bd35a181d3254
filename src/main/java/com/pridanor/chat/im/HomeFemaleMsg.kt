package com.pridanor.chat.im

//消息通知
class HomeFemaleMsg(
    var msg: FemaleNotifyMessage
) {}
