/*
 * Holds a voice url, an Int time and a title, all mutable.
 */
package com.pridanor.commonlib.entity.event

class addHello_voice(var url: String, var time: Int, var title: String) {
}
