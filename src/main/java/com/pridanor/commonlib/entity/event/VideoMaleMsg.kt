/*
 * Holds a mutable Long countDown and a non-null String url together.
 */
package com.pridanor.commonlib.entity.event

class VideoMaleMsg(var countDown: Long, var url: String) {
}
