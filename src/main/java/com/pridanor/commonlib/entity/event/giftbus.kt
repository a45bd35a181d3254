/*
 * Holds a url and a user id as mutable, non-null strings.
 */
package com.pridanor.commonlib.entity.event

class giftbus (var url : String,var userid : String) {
}
