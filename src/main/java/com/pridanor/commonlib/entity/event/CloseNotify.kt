package com.pridanor.commonlib.entity.event

/**
 * Female notify bar control: 1 clear and hide, 2 show the next message, 3 restart the loop.
 */
class CloseNotify(var type: Int)
