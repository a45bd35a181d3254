/*
 * Holds one mutable Long user id, with no validation of its value.
 */
package com.pridanor.commonlib.entity.event

class VisitorHi(var userid: Long) {
}
