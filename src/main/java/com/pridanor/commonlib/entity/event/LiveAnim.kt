package com.pridanor.commonlib.entity.event

//刷新动画
class LiveAnim {
}
