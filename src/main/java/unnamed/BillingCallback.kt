package unnamed

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails

/**
 * What BillingUtil reports. It calls onConnected, onDisconnected, onQueried, onPurchased,
 * onPayPending, onPayFailed(code), onPaySuccess (a one-time product consumed), onPaySuccessWithVip
 * (a subscription acknowledged) and onFinish; the other names are the same events under the names
 * the screens implement, reached through these defaults, so each screen gets each event once.
 */
interface BillingCallback {
    fun onConnected() = onReady()
    fun onReady() = onInitialized()
    fun onInitialized() = onInitSuccess()
    fun onInitSuccess() {}
    fun onDisconnected() {}
    fun onQueried(type: String, list: List<SkuDetails>?) = onSkuQueried(type, list?.toMutableList())
    fun onSkuQueried(tag: String?, list: MutableList<SkuDetails>?) {}
    fun onPurchased(purchase: Purchase) = onPurchase(purchase)
    fun onPurchase(purchase: Purchase) {}
    fun onPayPending() {}
    /** code is a BillingClient.BillingResponseCode; 1 is a user cancel. */
    fun onPayFailed(code: Int) {
        if (code == 1) onCancelled()
        onFailure(code)
    }
    fun onCancelled() {}
    fun onFailure(code: Int) = onError(code)
    fun onError(code: Int) = onError()
    fun onError() = onPayFailed()
    fun onPayFailed() {}
    fun onPaySuccessWithVip() = onPayFinished()
    fun onPayFinished() = onPaySuccess()
    fun onPaySuccess() = onConsumeSuccess()
    fun onConsumeSuccess() = onPurchaseSuccess()
    fun onPurchaseSuccess() = onSuccess()
    fun onSuccess() {}
    fun onFinish() {}
}

typealias BillingListener = BillingCallback
typealias PayCallback = BillingCallback

/** The callback a screen hands to BillingUtil. */
class BillingCallbackWrapper(callback: BillingCallback) : BillingCallback by callback

typealias BillingCallbackWrapper2 = BillingCallbackWrapper
typealias BillingCallbackAdapter = BillingCallbackWrapper
typealias PayListener = BillingCallbackWrapper
