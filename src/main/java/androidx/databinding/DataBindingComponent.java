package androidx.databinding;

/**
 * The data-binding compiler makes this interface, with a getter for each instance binding adapter.
 * The bindings here use only static adapters, so it has no members.
 */
public interface DataBindingComponent {
}
