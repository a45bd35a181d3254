/*
 * Maps each gender constant to an integer sex code: MALE 1, FEMALE 0.
 */
package com.pridanor.commonlib.entity.em

/**
 * 性别
 */
enum class GenderEm(val sex: Int) {
    MALE(1), FEMALE(0)
}
