package com.pridanor.commonlib.entity.event

/**
 * Asks the like list to refresh; type 1 reloads from page 1.
 */
class home_shuaxin(var type: Int)
