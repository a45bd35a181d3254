package com.pridanor.commonlib.entity.event

/**
 * @desc 女人提交审核成功
 */
class FemaleDone(var msg: String) {
}
