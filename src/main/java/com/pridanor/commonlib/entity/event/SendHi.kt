/*
 * Holds a mutable Long named long and an Int named postion.
 */
package com.pridanor.commonlib.entity.event

class SendHi (var long: Long, var postion : Int)
