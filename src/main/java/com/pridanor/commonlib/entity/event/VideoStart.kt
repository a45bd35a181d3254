/*
 * Holds a nullable user id and an Int isFinish, both read-only.
 */
package com.pridanor.commonlib.entity.event

class VideoStart(val userId: String?, val isFinish: Int)
