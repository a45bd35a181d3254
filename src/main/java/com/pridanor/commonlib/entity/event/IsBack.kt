package com.pridanor.commonlib.entity.event

//关闭掉开始页
class IsBack {
}
