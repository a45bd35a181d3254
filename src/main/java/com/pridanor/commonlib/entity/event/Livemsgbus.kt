/*
 * Holds message content with the sender's id, name, charm level and sex, all as strings.
 */
package com.pridanor.commonlib.entity.event

class Livemsgbus(
    var content: String,
    var userid: String,
    var username: String,
    var charmlevel: String,
    var sex: String
) {

}
