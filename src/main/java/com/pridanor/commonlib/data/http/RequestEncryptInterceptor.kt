/*
 * Encrypts outgoing requests to the base server with XorCodec; requests to other hosts, and any
 * path containing statistic/reportUserBehavior, pass unchanged. For GET and DELETE the query is
 * replaced by one data parameter holding the encoded query. For other methods, a non-multipart,
 * non-blank body is encoded and wrapped as the Gson JSON of NetRequest. An exception while
 * rebuilding sends the request as it was.
 */
package com.pridanor.commonlib.data.http

import android.text.TextUtils
import com.pridanor.commonlib.entity.req.NetRequest
import com.pridanor.commonlib.utils.XorCodec
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.KLog
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset

/**
 * 功能：请求数据加密操作
 */
class RequestEncryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        var request:Request = chain.request()
        var charset = Charset.forName("UTF-8")
        val method: String = request.method
        val methodNew = method.lowercase().trim()
        val url: HttpUrl = request.url
        val apiPath = "${url.scheme}://${url.host}${if (url.port != HttpUrl.defaultPort(url.scheme)) ":" + url.port else ""}${url.encodedPath}".trim()
        KLog.e("apiPath--->$apiPath")

        // Only logged; the checks below use apiPath.
        val serverPath = ("${url.scheme}://${url.host}" + "/").trim()
        KLog.e("serverPath--->$serverPath")

        // A plain prefix test, so baseServer must match scheme, host and any port as built above.
        if(!apiPath.startsWith(unnamed.UserPrefs.baseServer))
            return chain.proceed(request)
        if(apiPath.indexOf("statistic/reportUserBehavior")!=-1){
            return chain.proceed(request)
        }
        if (methodNew == "get" || methodNew == "delete") {
            val defaultUrl = request.url
            try {
                // Without a query the URL is left as it is.
                if (defaultUrl.encodedQuery != null) {
                    //加密 get、delete 请求的查询参数
                    val newUrl = "${apiPath + "?data=" + String(XorCodec.xorEncode(request.url.encodedQuery?.toByteArray(), "YOUR_ENCRYPTION_KEY"), Charsets.UTF_8)}"
                    request = request.newBuilder().url(newUrl).build()
                }
            } catch (e:Exception) {
                e.printStackTrace()
                return chain.proceed(request)
            }
            return chain.proceed(request)
        } else {
            val body = request.body  // 请求体
            if (body != null) {
                var contentType = body.contentType()  // 请求体类型
                if (contentType != null) {
                    when (contentType.type.lowercase()) {
                        "multipart" -> return chain.proceed(request) //multipart直接返回无需处理
                    }
                    // Falls back to UTF-8 when the content type names no charset.
                    charset = contentType.charset(charset)

                }
                try {
                    val buffer = Buffer()
                    //将 RequestBody 写入 Buffer
                    body.writeTo(buffer)
                    var resultStr = buffer.readString(charset)
                    // The JSON goes as it is: URL-decoding it would unquote values a caller encoded
                    // (the purchase JSON of pay/googleIAPCallBackV2) and turn "+" into spaces.
                    val decodedResultStr = resultStr.trim()

                    // A blank body is sent unchanged rather than wrapped.
                    if (TextUtils.isEmpty(decodedResultStr)) {
                        return chain.proceed(request)
                    }


                    // The wrapped body below keeps the original content type, even though its text
                    // is now the NetRequest JSON.
                    resultStr = String(XorCodec.xorEncode(decodedResultStr.toByteArray(Charsets.UTF_8), "YOUR_ENCRYPTION_KEY"), Charsets.UTF_8)
                    // 创建 RequestBody 对象
                    val requestBody = RequestBody.create(
                        contentType,
                        Gson().toJson(NetRequest(resultStr))
                    )
                    // 创建新请求
                    val newBuilder = request.newBuilder()
                    // post and put change the builder in place; for any other method the when does
                    // nothing, so the original body goes out.
                    when (methodNew) {
                        "post" -> newBuilder.post(requestBody)
                        "put" -> newBuilder.put(requestBody)
                        else -> newBuilder
                    }
                    request = newBuilder.build()
                } catch (e: Exception) {
                    // 请求参数加密异常 直接返回
                    val netError:String = "加密异常====》${e.toString()}"
                    // Falls back to the request as it stood before this branch replaced it.
                    return chain.proceed(request)
                }
            }
        }
        return chain.proceed(request)
    }
}
