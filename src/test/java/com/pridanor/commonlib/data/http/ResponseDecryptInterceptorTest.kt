/*
 * Checks ResponseDecryptInterceptor on a real OkHttp call to a loopback HttpServer that answers
 * every path with the same JSON envelope. That body is XOR-encoded with the key except on the
 * behaviour-report path, and both tests expect the plain JSON back: one after decoding, the other
 * untouched.
 */
package com.pridanor.commonlib.data.http

import com.pridanor.commonlib.utils.XorCodec
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

/** The app's response codec on a real OkHttp call to a loopback server. */
@RunWith(RobolectricTestRunner::class)
class ResponseDecryptInterceptorTest {
    private val key = "YOUR_ENCRYPTION_KEY"
    private val json = """{"code":0,"msg":"ok","data":{"userId":42,"nick":"Ann"}}"""
    private lateinit var server: HttpServer

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which call reads back for each URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { ex ->
            val plain = ex.requestURI.path.contains("statistic/reportUserBehavior")
            val body = if (plain) json.toByteArray() else XorCodec.xorEncode(json.toByteArray(), key)
            // The announced length matches the bytes written, so OkHttp reads the whole body.
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun call(path: String): String {
        // A fresh client with this interceptor alone, so the string returned is exactly what the
        // interceptor produced.
        val client = OkHttpClient.Builder().addInterceptor(ResponseDecryptInterceptor()).build()
        val url = "http://127.0.0.1:${server.address.port}/$path"
        // use closes the response once its body has been read.
        return client.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }
    }

    @Test
    fun encodedAnswerComesBackAsPlainJson() {
        assertEquals(json, call("core/userInfo"))
    }

    @Test
    fun behaviourReportsPassUndecoded() {
        assertEquals(json, call("statistic/reportUserBehavior"))
    }
}
