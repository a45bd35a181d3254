/*
 * Decrypts successful responses by buffering the whole body, reading it as text and XOR-decoding
 * it with XorCodec. The result is installed as a new trimmed body with the same content type.
 * Paths containing statistic/reportUserBehavior pass through undecoded, as on the request side.
 * Non-2xx responses, missing bodies and any failure while decoding leave the response as it was
 * received, after logging.
 */
package com.pridanor.commonlib.data.http

import com.pridanor.commonlib.utils.XorCodec
import me.goldze.mvvmhabit.utils.KLog
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import java.io.IOException
import java.nio.charset.Charset

/**
 * 功能：响应数据解密
 */
class ResponseDecryptInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        var response:Response = chain.proceed(request)
        val url: HttpUrl = request.url
        // Unlike the request side this leaves out the port, but it is only searched for a
        // substring.
        val apiPath = "${url.scheme}://${url.host}${url.encodedPath}".trim()

        KLog.d("网络请求：${response.code} ${request.url}")
        KLog.d("网络请求：${response.code} ")
        if (response.isSuccessful ) {
            //获取接口返回的加密内容
            val responseBody = response.body

            if (responseBody != null) {
                try {
                    val source = responseBody.source()
                    // Pulls the entire body into the source's buffer so it can be read without
                    // being consumed.
                    source.request(Long.MAX_VALUE) // Buffer the entire body.
                    var buffer = source.buffer

                    var charset = Charset.forName("UTF-8")
                    val contentType = responseBody.contentType()
                    if (contentType != null) {
                        charset = contentType.charset(charset)
                    }
                    // Reading from a clone keeps the original buffer intact, so the unmodified
                    // response is still readable if decoding throws.
                    val result = buffer.clone().readString(charset!!)
                    //解密接口返回的数据
                    val responseResult = if(apiPath.indexOf("statistic/reportUserBehavior")!=-1) {
                        String(result.toByteArray(Charsets.UTF_8))
                    } else {
                        // The text was read with the content-type charset but is re-encoded as
                        // UTF-8 for decoding, and Kotlin's String(ByteArray) turns the result back
                        // into text as UTF-8.
                        String(
                            XorCodec.xorDecode(
                                result.toByteArray(Charsets.UTF_8),
                                "YOUR_ENCRYPTION_KEY"
                            )
                        )
                    }
                    //重新返回解密后的参数
                    val newResponseBody = ResponseBody.create(contentType, responseResult.trim())
                    response = response.newBuilder().body(newResponseBody).build()
                } catch (e: Exception) {
                    // 解密失败 直接返回加密内容
                    KLog.d("请求异常","netError解密异常====》${e.toString()}")
                }

            }else{
                KLog.d("请求异常","netError响应体为空")
            }
        }else{
            KLog.d("请求异常 状态码:" + "${response.code}"+"---")
        }
        return response
    }

}
