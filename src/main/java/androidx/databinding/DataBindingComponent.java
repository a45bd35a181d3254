package androidx.databinding;

/**
 * What the data-binding compiler would generate for this app: the component interface that
 * the binding classes take. No binding adapter of the app needs an instance, so it is empty.
 */
public interface DataBindingComponent {
}
