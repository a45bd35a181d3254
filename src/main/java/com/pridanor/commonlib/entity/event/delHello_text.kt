/*
 * Holds one mutable, non-null String id and has no other logic.
 */
package com.pridanor.commonlib.entity.event

class delHello_text(var id : String) {
}
