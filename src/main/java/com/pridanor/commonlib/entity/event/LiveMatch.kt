package com.pridanor.commonlib.entity.event

//接收到开始匹配
class LiveMatch {

}
