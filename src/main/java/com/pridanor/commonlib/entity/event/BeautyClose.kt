package com.pridanor.commonlib.entity.event

/**
 * 关闭美颜0-1的那个弹窗
 */
class BeautyClose {

}
