package com.pridanor.commonlib.entity.event

//点击 直播间
class OnclickHomeLive {
}
