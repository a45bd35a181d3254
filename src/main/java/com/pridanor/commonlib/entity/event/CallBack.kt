/*
 * Wraps a single mutable user id string in its own class.
 */
package com.pridanor.commonlib.entity.event

class CallBack(var userid:String){}
