/*
 * Pairs the daily, weekly and monthly constants with type codes 1 to 3.
 */
package com.pridanor.commonlib.entity.em

enum class RankChildEm(val type: Int) {
    DAILY(1), WEEKLY(2), MONTHLY(3)
}
