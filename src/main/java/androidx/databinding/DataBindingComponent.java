package androidx.databinding;

/**
 * The app's data-binding component, which the data-binding compiler generates in each app (none
 * runs here). It would give getters for the app's instance binding adapters; the app has none.
 */
public interface DataBindingComponent {
}
