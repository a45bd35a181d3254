package com.pridanor.commonlib.entity.event

//点在视频空白处
class LiveBack {
}
