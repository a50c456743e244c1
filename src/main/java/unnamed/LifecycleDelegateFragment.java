/*
 * Fragment that relays its activity-created, configuration-change, resume and destroy-view
 * callbacks to a public delegate assigned from outside, each after the superclass call. While the
 * delegate is null, every callback does nothing. Destroying the view calls the delegate's
 * onDestroy and then clears the field. The delegate therefore hears onDestroy once, and a new one
 * must be assigned before later callbacks reach anything.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class LifecycleDelegateFragment extends Fragment {
    public LifecycleDelegate delegate;

    @Override // androidx.fragment.app.Fragment
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        LifecycleDelegate lifecycleDelegate = this.delegate;
        if (lifecycleDelegate != null) {
            getResources().getConfiguration();
            lifecycleDelegate.onCreated();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        LifecycleDelegate lifecycleDelegate = this.delegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onConfigurationChanged();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        LifecycleDelegate lifecycleDelegate = this.delegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onDestroy();
            this.delegate = null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        LifecycleDelegate lifecycleDelegate = this.delegate;
        if (lifecycleDelegate != null) {
            lifecycleDelegate.onResume();
        }
    }
}
