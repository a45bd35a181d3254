package unnamed

import me.goldze.mvvmhabit.utils.Utils

/** The default API base URL (ends with "/"): the system property app.api.baseUrl, else the string resource api_base_url. */
object ApiUrl {
    val baseUrl: String
        get() = System.getProperty("app.api.baseUrl") ?: Utils.getContext().let {
            it.getString(it.resources.getIdentifier("api_base_url", "string", it.packageName))
        }
}
