package com.pridanor.commonlib.entity.event

//google支付发送后台成功后通知订单消除二
class BuyVipEve2(var googleid:String){}
