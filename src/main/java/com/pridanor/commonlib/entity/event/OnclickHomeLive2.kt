/*
 * Holds one mutable Int, postion, and has no behaviour of its own.
 */
package com.pridanor.commonlib.entity.event

class OnclickHomeLive2 (var postion : Int)
