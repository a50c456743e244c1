/*
 * Hilt-style base for binding fragments. It builds a per-fragment component lazily, wraps the host
 * context so that getContext and the layout inflater both reach that component, and marks
 * injection as done on the first attach. generatedComponent uses double-checked locking on the
 * volatile componentManager, so only one holder is ever created across threads. The context
 * wrapper is built once, either on attach or on the first getContext call. contextChecked records
 * whether the base context was already wrapped. Both onAttach overloads call ensureContextWrapper
 * and share the one injection flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lanlator.banana.page.category.CategoryFragment;

public abstract class HiltFragmentBase<VB extends ViewBinding> extends BaseBindingFragment<VB> implements ComponentProvider {
    public HiltContextWrapper componentContext;
    public boolean contextChecked;
    public volatile FragmentComponentHolder componentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentHolder(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, and this returns null unless a wrapper was
        // already set up.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new HiltContextWrapper(super.getContext(), this);
            // Reads the base context again, so the flag describes the same context the wrapper was
            // built from.
            this.contextChecked = HiltChecks.isWrapped(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // The flag limits injection to once, even when both onAttach overloads fire.
        if (!this.injected) {
            this.injected = true;
            // the component has nothing to inject into this fragment
            CategoryFragmentInjector component = (CategoryFragmentInjector) generatedComponent();
            CategoryFragment fragment = (CategoryFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater in a new wrapper, so views inflated through it reach the
        // component through their context.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper belongs to this activity. A retained
        // fragment that reattaches to a new activity fails the check.
        boolean sameContext = this.componentContext == null || FragmentComponentHolder.getActivity(this.componentContext) == activity;
        HiltChecks.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // the component has nothing to inject into this fragment
            CategoryFragmentInjector component = (CategoryFragmentInjector) generatedComponent();
            CategoryFragment fragment = (CategoryFragment) this;
            component.getClass();
        }
    }
}
