/*
 * Pairs a mutable message string with an integer type in one object.
 */
package com.pridanor.commonlib.entity.event

class CallLog1(var msg:String,var type:Int){}
