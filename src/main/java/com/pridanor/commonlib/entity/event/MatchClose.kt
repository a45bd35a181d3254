package com.pridanor.commonlib.entity.event

/**
 * @desc 关闭在线匹配页面
 */
class MatchClose {

}
