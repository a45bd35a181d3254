/*
 * Runs Google Play billing for the app's screens as one shared instance with one store connection,
 * and posts every store event to the main thread. The event goes to the screen callback registered
 * most recently. A purchase launch first looks up the product's details and then opens the store's
 * flow. It records the product type so that onPurchasesUpdated can tell subscription tokens from
 * one-time ones. consumePurchase then acknowledges a subscription token or consumes any other
 * token, and reports success followed by onFinish. queryProducts must run before queryInApp or
 * querySubs, because both do nothing while their id lists are empty.
 */
package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClient.SkuType
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Google Play billing for the app's screens. A purchase reaches the screen only from the store
 * (onPurchased); the screen confirms it with the server, then consumes it here, and only the
 * store's answer to that reports it paid. Without a store nothing is ever paid.
 */
class BillingUtil private constructor() : PurchasesUpdatedListener {
    /**
     * Null until connect builds a client; reconnect and release set it back to null so that the
     * next connect builds a new one.
     */
    private var client: BillingClient? = null
    /** The screens' callbacks in the order they registered; the latest one hears the events. */
    private val callbacks = LinkedHashMap<Activity?, BillingCallback>()
    /**
     * The last entry in insertion order is the newest screen, and each event is looked up here
     * when it is delivered.
     */
    private val callback get() = callbacks.values.lastOrNull()
    /**
     * The product type of the most recent launch; onPurchasesUpdated reads it to decide whether a
     * purchased token is a subscription.
     */
    private var launchType = SkuType.INAPP
    private val subsTokens = HashSet<String>()
    /**
     * Empty until queryProducts; query returns without asking the store while its list is empty.
     */
    private var inAppIds = emptyList<String>()
    private var subsIds = emptyList<String>()
    /**
     * Every callback event goes through this handler, so screens always hear events on the main
     * thread.
     */
    private val main = Handler(Looper.getMainLooper())

    /**
     * Removing first moves a screen that registers again to the end, because LinkedHashMap keeps a
     * replaced key in its old place; for example, if A and B register and then A again, the order
     * is B, A and A hears the events.
     */
    fun setCallback(activity: Activity?, callback: BillingCallback) {
        callbacks.remove(activity)
        callbacks[activity] = callback
    }

    /** Starts the connection to the store (once); the callback hears onConnected when it is ready. */
    fun connect(activity: Activity?): BillingUtil {
        if (client == null) {
            // A null activity returns without a client; setListener(this) routes purchase updates
            // to onPurchasesUpdated.
            val c = BillingClient.newBuilder((activity ?: return this).applicationContext).setListener(this).enablePendingPurchases().build()
            client = c
            c.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(result: BillingResult) {
                    // A failed setup reports nothing and leaves client set, so a later connect
                    // does not start again; reconnect replaces a client that is not ready.
                    if (result.responseCode == BillingResponseCode.OK) post { onConnected() }
                }

                override fun onBillingServiceDisconnected() = post { onDisconnected() }
            })
        }
        return this
    }

    fun reconnect(activity: Activity?) {
        // A ready client is kept; otherwise the old one is ended and a new connection is started.
        if (client?.isReady == true) return
        client?.endConnection()
        client = null
        connect(activity)
    }

    /** Drops this screen's callback; the connection ends when no screen is left. */
    fun release(activity: Activity?) {
        callbacks.remove(activity)
        // While any screen is still registered, the connection stays open.
        if (callbacks.isNotEmpty()) return
        client?.endConnection()
        client = null
    }

    /** A one-time product; accountId and profileId go to the store with the purchase. */
    fun launchPurchaseWithAmount(activity: Activity?, productId: String?, accountId: String, profileId: String) =
        launch(activity, productId, SkuType.INAPP, accountId, profileId)

    /** A subscription (VIP). */
    fun launchSubscription(activity: Activity?, productId: String?, accountId: String) =
        launch(activity, productId, SkuType.SUBS, accountId, null)

    private fun launch(activity: Activity?, productId: String?, type: String, accountId: String, profileId: String?) {
        val c = client
        // No ready client or an empty product id is reported as SERVICE_DISCONNECTED without
        // asking the store.
        if (c == null || !c.isReady || productId.isNullOrEmpty()) {
            post { onPayFailed(BillingResponseCode.SERVICE_DISCONNECTED) }
            return
        }
        c.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type).setSkusList(listOf(productId)).build()) { result, list ->
            val sku = list?.firstOrNull()
            main.post {
                if (result.responseCode != BillingResponseCode.OK || sku == null) {
                    // OK with no details means the store does not know the id, and this is
                    // reported as ITEM_UNAVAILABLE.
                    callback?.onPayFailed(if (sku == null && result.responseCode == BillingResponseCode.OK) BillingResponseCode.ITEM_UNAVAILABLE else result.responseCode)
                } else {
                    val params = BillingFlowParams.newBuilder().setSkuDetails(sku).setObfuscatedAccountId(accountId)
                    if (profileId != null) params.setObfuscatedProfileId(profileId)
                    // Set just before the flow opens so that the purchase result which follows is
                    // tagged with this type.
                    launchType = type
                    // With a null activity the flow is not opened and no event is sent.
                    val r = c.launchBillingFlow(activity ?: return@post, params.build())
                    if (r.responseCode != BillingResponseCode.OK) callback?.onPayFailed(r.responseCode)
                }
            }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Any non-OK result, including a user cancel (code 1), becomes onPayFailed, which
        // BillingCallback also turns into onCancelled.
        if (result.responseCode != BillingResponseCode.OK) {
            post { onPayFailed(result.responseCode) }
            return
        }
        // Each purchase is reported on its own; states other than purchased and pending send no
        // event.
        purchases?.forEach { p ->
            when (p.purchaseState) {
                Purchase.PurchaseState.PURCHASED -> {
                    // Remembering the token makes consumePurchase acknowledge it instead of
                    // consuming it.
                    if (launchType == SkuType.SUBS) subsTokens.add(p.purchaseToken)
                    post { onPurchased(p) }
                }
                Purchase.PurchaseState.PENDING -> post { onPayPending() }
            }
        }
    }

    /** Finishes a purchase the server has accepted: consumes a product, acknowledges a subscription. */
    fun consumePurchase(activity: Activity?, purchaseToken: String) {
        val c = client
        if (c == null || !c.isReady) {
            post { onPayFailed(BillingResponseCode.SERVICE_DISCONNECTED) }
        } else if (subsTokens.contains(purchaseToken)) {
            c.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()) { r ->
                finished(r, true)
            }
        } else {
            c.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()) { r, _ -> finished(r, false) }
        }
    }

    /**
     * On success the VIP or consume event fires and then onFinish; a failure fires only
     * onPayFailed.
     */
    private fun finished(result: BillingResult, subscription: Boolean) = post {
        if (result.responseCode != BillingResponseCode.OK) {
            onPayFailed(result.responseCode)
        } else {
            if (subscription) onPaySuccessWithVip() else onPaySuccess()
            onFinish()
        }
    }

    /** Remembers the product ids that queryInApp / querySubs look up. */
    fun queryProducts(inApp: Array<String>, subs: Array<String>) {
        inAppIds = inApp.toList()
        subsIds = subs.toList()
    }

    fun queryInApp(activity: Activity?) = query(SkuType.INAPP, inAppIds)
    fun querySubs(activity: Activity?) = query(SkuType.SUBS, subsIds)

    /**
     * No client, a client that is not ready, or no ids ends the call quietly; a non-OK answer also
     * reports nothing.
     */
    private fun query(type: String, ids: List<String>) {
        val c = client ?: return
        if (!c.isReady || ids.isEmpty()) return
        c.querySkuDetailsAsync(SkuDetailsParams.newBuilder().setType(type).setSkusList(ids).build()) { result, list ->
            if (result.responseCode == BillingResponseCode.OK) post { onQueried(type, list) }
        }
    }

    /**
     * The callback is looked up when the event runs, not when it is posted; if no screen is
     * registered, the event is dropped.
     */
    private fun post(event: BillingCallback.() -> Unit) {
        main.post { callback?.event() }
    }

    companion object {
        private val shared by lazy { BillingUtil() }

        @JvmStatic
        fun getInstance(): BillingUtil = shared
    }
}
