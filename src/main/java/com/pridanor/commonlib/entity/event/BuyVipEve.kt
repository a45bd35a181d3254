package com.pridanor.commonlib.entity.event

//google支付发送后台成功后通知订单消除
class BuyVipEve(var googleid:String){}
