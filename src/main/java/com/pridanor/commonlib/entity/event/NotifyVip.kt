/*
 * Holds one mutable flag. The no-argument constructor leaves it false, and the other constructor
 * sets it to the given value.
 */
package com.pridanor.commonlib.entity.event

/**
 * @desc 是否主播VIP到期
 */
class NotifyVip {
    var type = false

    constructor()

    constructor(type: Boolean) {
        this.type = type
    }

}
