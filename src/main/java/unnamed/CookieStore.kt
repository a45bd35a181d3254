package unnamed

import android.content.Context
import me.goldze.mvvmhabit.utils.Utils

/** Keeps the cookies a login or register response set, by URL and by domain. */
class CookieStore private constructor() {

    /** Joins the name=value part of each set-cookie header with ";". */
    fun formatCookies(cookies: List<String>): String =
        cookies.map { it.substringBefore(';').trim() }.filter { it.isNotEmpty() }.joinToString(";")

    fun saveCookie(url: String, domain: String, cookies: String) {
        Utils.getContext().getSharedPreferences("cookies_prefs", Context.MODE_PRIVATE).edit()
            .putString(url, cookies).putString(domain, cookies).apply()
    }

    companion object {
        val instance: CookieStore by lazy { CookieStore() }
    }
}
