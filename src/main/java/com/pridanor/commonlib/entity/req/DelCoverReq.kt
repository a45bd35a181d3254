package com.pridanor.commonlib.entity.req

/**
 * Uses or deletes video cover id of user uid; Kotlin because callers use named arguments.
 */
class DelCoverReq(var uid: Long?, var id: Long?)
