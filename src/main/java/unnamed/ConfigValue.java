package unnamed;

/** The nested settings value a Config carries (getNestedConfig); it has no fields of its own yet. */
public final class ConfigValue {
}
