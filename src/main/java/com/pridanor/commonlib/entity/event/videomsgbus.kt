/*
 * Holds a content string and a user id string, both mutable.
 */
package com.pridanor.commonlib.entity.event

class videomsgbus (var content : String,var userid : String) {
}
