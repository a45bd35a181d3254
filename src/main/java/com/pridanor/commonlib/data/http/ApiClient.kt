/*
 * getService caches one HttpApi together with the address it was built from, and builds a new
 * OkHttpClient and service when UserPrefs.baseServer differs or none exists; getService and reset
 * lock the same object, so a build and a reset can't interleave. subscribe and execute run an
 * Observable on io and deliver on the main thread.
 */
package com.pridanor.commonlib.data.http

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.utils.Utils
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.HttpApi
import unnamed.UserPrefs
import java.io.File
import java.util.concurrent.TimeUnit

/** The app's network client: the Retrofit API on UserPrefs.baseServer, rebuilt when that changes or after reset(). */
object ApiClient {
    /**
     * Exposes the object to Java as the static field ApiClient.instance.
     */
    @JvmField
    val instance = this
    private var service: HttpApi? = null
    private var serviceBase: String? = null

    @Synchronized
    fun getService(): HttpApi {
        val base = UserPrefs.baseServer
        if (service == null || base != serviceBase) {
            // Interceptors run in the order added on the request, so the token header is in place
            // before LoginCookieInterceptor runs; the cache holds up to 10,485,760 bytes.
            val client = OkHttpClient.Builder()
                .cache(Cache(File(Utils.getContext().cacheDir, "http"), 10L * 1024 * 1024))
                .addInterceptor { chain -> // the session: a replaced login is refused with code 41
                    val token = UserPrefs.mToken
                    // The token is read per request, so a new login applies without a rebuild; an
                    // empty one leaves the request unchanged.
                    chain.proceed(if (token.isEmpty()) chain.request() else chain.request().newBuilder().header("token", token).build())
                }
                .addInterceptor(LoginCookieInterceptor())
                .addInterceptor(CacheControlInterceptor())
                .addInterceptor(RequestEncryptInterceptor())
                .addInterceptor(ResponseDecryptInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build()
            service = Retrofit.Builder()
                .baseUrl(base)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApi::class.java)
            // Set only after create succeeds, so a throwing build leaves the old pair and the next
            // call tries again.
            serviceBase = base
        }
        return service!!
    }

    fun getApi(): HttpApi = getService()

    @Synchronized
    fun reset() {
        // Clearing both forces the next getService to build even for the same address.
        service = null
        serviceBase = null
    }

    /** Runs the request on the io scheduler and hands the result to the subscriber on the main thread. */
    fun <T> subscribe(observable: Observable<T>, subscriber: Observer<in T>) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber)
    }

    fun <T> execute(observable: Observable<T>, subscriber: Observer<in T>) = subscribe(observable, subscriber)
}
