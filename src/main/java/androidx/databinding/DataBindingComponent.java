package androidx.databinding;

/**
 * The component type that binding classes and mappers receive. The app declares no instance
 * binding adapters, so it has no methods. (The data-binding compiler would generate this
 * interface; the runtime library does not ship it.)
 */
public interface DataBindingComponent {
}
