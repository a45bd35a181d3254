package com.pridanor.chat

import android.webkit.WebView
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** A server page's calls to the app's "android" bridge, run as the page's script runs them (the shadow WebView runs no script). */
object PageBridge {
    /** The bridge calls a page makes (its buttons' onclick and its scripts), e.g. "android.taskClikOrder(4)", fetched as the WebView loads [url]. */
    fun calls(url: String): List<String> = Regex("""android\.\w+\([^)]*\)""").findAll(URL(url).readText()).map { it.value }.toList()

    /** Runs one such call on the bridge that [web] holds. */
    fun run(web: WebView, call: String) {
        val bridge = shadowOf(web).getJavascriptInterface("android")
        val args = call.substringAfter('(').substringBeforeLast(')').split(',').map { it.trim().trim('\'') }.filter { it.isNotEmpty() }
        val m = bridge.javaClass.methods.first { it.name == call.substringAfter("android.").substringBefore('(') && it.parameterCount == args.size }
        m.invoke(bridge, *args.mapIndexed { i, a -> if (m.parameterTypes[i] == Int::class.javaPrimitiveType) a.toInt() else a }.toTypedArray())
    }
}
