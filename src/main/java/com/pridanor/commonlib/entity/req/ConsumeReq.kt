package com.pridanor.commonlib.entity.req

/**
 * Reports a Google purchase to the server; Kotlin because callers use named arguments.
 */
class ConsumeReq(
    var fromId: Long?,
    var orderId: String?,
    var email: String?,
    var payChannelId: Int,
    var token: String?
)
