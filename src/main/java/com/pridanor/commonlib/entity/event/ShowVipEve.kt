/*
 * Holds one mutable, non-null String, str, and has no other logic.
 */
package com.pridanor.commonlib.entity.event

class ShowVipEve(var str: String) {
}
