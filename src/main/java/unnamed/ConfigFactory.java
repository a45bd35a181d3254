/*
 * Holds a Config's values in an immutable object and builds it through a builder that checks them.
 * Setters for object properties reject null straight away. build() then checks that every required
 * property was set and names all the missing ones in a single exception. The builder keeps the two
 * times as boxed Long, so a time never set can be told apart from a time set to 0.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.Map;

/** The value implementation of Config, and its builder. */
final class ConfigFactory extends Config {
    private final String name;
    /**
     * The only optional property; build() accepts it as null.
     */
    @Nullable
    private final Integer nullableInt;
    private final ConfigValue nestedConfig;
    private final long timeMillis;
    private final long timeoutMillis;
    /**
     * The same map object that was passed to setExtras; mutableExtras hands it to Config.
     */
    private final Map<String, String> extras;

    /**
     * Private, so instances come only from ConfigFactoryBuilder.build() after its checks.
     */
    private ConfigFactory(String name, @Nullable Integer nullableInt, ConfigValue nestedConfig,
                          long timeMillis, long timeoutMillis, Map<String, String> extras) {
        this.name = name;
        this.nullableInt = nullableInt;
        this.nestedConfig = nestedConfig;
        this.timeMillis = timeMillis;
        this.timeoutMillis = timeoutMillis;
        this.extras = extras;
    }

    @Override
    public String getName() {
        return name;
    }

    @Nullable
    @Override
    public Integer getNullableInt() {
        return nullableInt;
    }

    @Override
    public ConfigValue getNestedConfig() {
        return nestedConfig;
    }

    @Override
    public long getTimeMillis() {
        return timeMillis;
    }

    @Override
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    @Override
    protected Map<String, String> mutableExtras() {
        return extras;
    }

    /** Every property but nullableInt must be set before build(). */
    static final class ConfigFactoryBuilder extends Config.ConfigBuilder {
        private String name;
        private Integer nullableInt;
        private ConfigValue nestedConfig;
        /**
         * Null means never set; an explicit 0 counts as set and passes build().
         */
        private Long timeMillis;
        private Long timeoutMillis;
        private Map<String, String> extras;

        ConfigFactoryBuilder() {
        }

        @Override
        public Config.ConfigBuilder setName(String name) {
            // A null name fails here at the setter rather than later in build().
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public Config.ConfigBuilder setNullableInt(@Nullable Integer nullableInt) {
            this.nullableInt = nullableInt;
            return this;
        }

        @Override
        public Config.ConfigBuilder setNestedConfig(ConfigValue nestedConfig) {
            if (nestedConfig == null) {
                throw new NullPointerException("Null nestedConfig");
            }
            this.nestedConfig = nestedConfig;
            return this;
        }

        @Override
        public Config.ConfigBuilder setTimeMillis(long timeMillis) {
            this.timeMillis = timeMillis;
            return this;
        }

        @Override
        public Config.ConfigBuilder setTimeoutMillis(long timeoutMillis) {
            this.timeoutMillis = timeoutMillis;
            return this;
        }

        @Override
        protected Map<String, String> getExtrasMap() {
            // Reading extras before setExtras throws instead of returning null.
            if (extras == null) {
                throw new IllegalStateException("Property \"extras\" has not been set");
            }
            return extras;
        }

        @Override
        protected Config.ConfigBuilder setExtras(Map<String, String> extras) {
            if (extras == null) {
                throw new NullPointerException("Null extras");
            }
            this.extras = extras;
            return this;
        }

        @Override
        public Config build() {
            // Each missing name is appended with a leading space; missing name and extras gives
            // "Missing required properties: name extras".
            String missing = "";
            if (name == null) missing += " name";
            if (nestedConfig == null) missing += " nestedConfig";
            if (timeMillis == null) missing += " timeMillis";
            if (timeoutMillis == null) missing += " timeoutMillis";
            if (extras == null) missing += " extras";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The checks above guarantee both Long fields are non-null when they are unboxed for
            // the constructor.
            return new ConfigFactory(name, nullableInt, nestedConfig, timeMillis, timeoutMillis, extras);
        }
    }
}
