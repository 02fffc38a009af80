package androidx.databinding;

/**
 * The app binds no custom adapters, so the component has no members; databinding-runtime ships
 * no such class.
 */
public interface DataBindingComponent {
}
