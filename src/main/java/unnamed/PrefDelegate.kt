/*
 * Backs a Kotlin property with the user_prefs SharedPreferences. A read picks its getter from the
 * runtime type of default, and a write picks its putter from the value's type; any other type is
 * stored as Gson JSON.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import me.goldze.mvvmhabit.utils.Utils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property stored in the app's SharedPreferences under [key]; the type comes from [default]
 * (Int, Long, Boolean, String, Float, or a bean kept as Gson JSON).
 */
class PrefDelegate<T>(private val key: String, private val default: T) : ReadWriteProperty<Any?, T> {

    /**
     * Looked up on each access, so the delegate keeps no preferences object or context of its own.
     */
    private val prefs: SharedPreferences
        get() = Utils.getContext().getSharedPreferences("user_prefs", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // The type comes from default, not from the stored data: a bean is decoded into default's
        // class, and a missing key returns default.
        when (default) {
            is Int -> getInt(key, default)
            is Long -> getLong(key, default)
            is Boolean -> getBoolean(key, default)
            is String -> getString(key, default)
            is Float -> getFloat(key, default)
            else -> getString(key, null)?.let { gson.fromJson(it, default!!::class.java) } ?: default
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a read right after sees the new value.
        prefs.edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, gson.toJson(value))
            }
        }.apply()
    }

    private companion object {
        val gson = Gson()
    }
}
