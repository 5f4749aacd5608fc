package androidx.databinding;

/**
 * The component that the data-binding compiler generates into each app; this app's bindings use
 * no instance binding adapters, so it declares none.
 */
public interface DataBindingComponent {
}
