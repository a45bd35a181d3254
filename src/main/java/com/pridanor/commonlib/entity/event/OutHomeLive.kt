/*
 * Holds a room id and a user id as mutable, non-null strings.
 */
package com.pridanor.commonlib.entity.event

class OutHomeLive(var roomid: String,var   userid: String) {
}
