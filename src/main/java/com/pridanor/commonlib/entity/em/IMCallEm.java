package com.pridanor.commonlib.entity.em;

/**
 * Call signal codes. The negative values are local hang-up outcomes, and the positive values are
 * call states. Use getType(), not ordinal().
 */
public enum IMCallEm {
    TIMEOUT(-2),// 主动呼叫超时挂断
    CLOSE(-1),// 主动挂断
    CALL(1),// 通话呼叫类型
    ACCEPT(2),// 接通通话
    HANGUP(3),// 挂断通话
    DECLINE(4),// 对方拒绝通话
    CANCEL(5),// 对方取消通话呼叫
    MATCH(6), // 搜索匹配连接
    GOLD_NOT_ROUGH(999);
    int type ;

    IMCallEm(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
