package com.pridanor.commonlib.entity.event

/**
 * @desc 通话打完了
 */
class CallHangup {
}
