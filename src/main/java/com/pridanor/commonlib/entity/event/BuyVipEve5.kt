package com.pridanor.commonlib.entity.event

//google支付发送后台成功后通知订单消除五
class BuyVipEve5(var googleid:String){}
