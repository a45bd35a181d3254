/*
 * Settings record whose named fields come from abstract getters. Free-form extras are stored as
 * strings and read back through typed accessors that fall back to "" or 0 when a key is absent.
 * Builders come from newBuilder or toBuilder and are ConfigFactory builders; the put helpers turn
 * numbers into decimal strings before storing them.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class Config {
    public abstract String getName();

    @Nullable
    public abstract Integer getNullableInt();

    public abstract ConfigValue getNestedConfig();

    public abstract long getTimeMillis();

    public abstract long getTimeoutMillis();

    protected abstract Map<String, String> mutableExtras();

    /**
     * Extras are copied into a fresh HashMap, so puts on the returned builder leave this
     * instance's map unchanged; the other values, including the nested config object, are passed
     * as is.
     */
    public ConfigBuilder toBuilder() {
        ConfigBuilder builder = new ConfigFactory.ConfigFactoryBuilder();
        builder.setName(getName());
        builder.setNullableInt(getNullableInt());
        builder.setNestedConfig(getNestedConfig());
        builder.setTimeMillis(getTimeMillis());
        builder.setTimeoutMillis(getTimeoutMillis());
        builder.setExtras(new HashMap<>(mutableExtras()));
        return builder;
    }

    public final String getString(String key) {
        String value = mutableExtras().get(key);
        return value != null ? value : "";
    }

    /**
     * A missing key gives 0. A stored value that is not a decimal integer makes Integer.valueOf
     * throw NumberFormatException: "12" gives 12, but "1.5" throws.
     */
    public final int getInt(String key) {
        String str = mutableExtras().get(key);
        return str != null ? Integer.valueOf(str).intValue() : 0;
    }

    public final long getLong(String key) {
        String str = mutableExtras().get(key);
        return str != null ? Long.valueOf(str).longValue() : 0L;
    }

    /**
     * This is a read-only view, not a copy, so later changes to the underlying map show through.
     */
    public final Map<String, String> getExtras() {
        return Collections.unmodifiableMap(mutableExtras());
    }

    public static abstract class ConfigBuilder {
        public abstract ConfigBuilder setName(String str);

        public abstract ConfigBuilder setNullableInt(Integer num);

        public abstract ConfigBuilder setNestedConfig(ConfigValue configValue);

        public abstract ConfigBuilder setTimeMillis(long j);

        public abstract ConfigBuilder setTimeoutMillis(long j);

        protected abstract Map<String, String> getExtrasMap();

        protected abstract ConfigBuilder setExtras(Map<String, String> map);

        public abstract Config build();

        public final ConfigBuilder putString(String key, String value) {
            getExtrasMap().put(key, value);
            return this;
        }

        public final ConfigBuilder putLong(String key, long value) {
            getExtrasMap().put(key, String.valueOf(value));
            return this;
        }

        public final ConfigBuilder putInt(String key, int value) {
            getExtrasMap().put(key, String.valueOf(value));
            return this;
        }
    }

    public static ConfigBuilder newBuilder() {
        ConfigBuilder builder = new ConfigFactory.ConfigFactoryBuilder();
        builder.setExtras(new HashMap());
        return builder;
    }
}
