/*
 * Pairs the charm, wealthy and gift constants with type codes 1 to 3.
 */
package com.pridanor.commonlib.entity.em

enum class RankEm(val type: Int) {
    CHARM(1), WEALTHY(2), GIFT(3)
}
