/*
 * Holds one mutable, non-null String id and has no other logic.
 */
package com.pridanor.commonlib.entity.event

class delHello_voice(var id: String) {
}
