/*
 * Maps room kinds to integer codes that are not consecutive: LIVE 1, VIDEO 3, MATCH 6.
 */
package com.pridanor.commonlib.entity.em

/**
 * 聊天室类型枚举
 */
enum class RoomTypeEm(val roomType: Int) {
    LIVE(1), VIDEO(3), MATCH(6)
}
