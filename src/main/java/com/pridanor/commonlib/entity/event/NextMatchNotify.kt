package com.pridanor.commonlib.entity.event

/**
 * @desc 在线匹配，下一个匹配对象
 */
class NextMatchNotify {
}
