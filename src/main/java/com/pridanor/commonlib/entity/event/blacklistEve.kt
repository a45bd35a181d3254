/*
 * Holds one mutable Boolean flag, blacklist, and has no other logic.
 */
package com.pridanor.commonlib.entity.event

class blacklistEve(var blacklist: Boolean) {
}
