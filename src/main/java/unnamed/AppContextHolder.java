/*
 * Holds the application context taken from the given context, the shared default provider and a
 * new local store, all fixed when constructed.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context applicationContext;
    public final DependencyProvider dependency;
    public final LocalStore store;

    public AppContextHolder(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.dependency = Defaults.PROVIDER;
        this.store = new LocalStore();
    }
}
