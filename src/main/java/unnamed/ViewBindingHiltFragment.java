/*
 * Base for a view-binding fragment that gets its dependencies from a generated component. On
 * attach it wraps the host context in a ComponentContextWrapper, creates the component manager
 * lazily and looks up the component once. getContext, the layout inflater and the default
 * view-model factory all go through this component-aware context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.lanlator.banana.page.webview.WebViewFragment;

public abstract class ViewBindingHiltFragment<VB extends ViewBinding>
        extends FragmentBaseLike<VB>
        implements ComponentOwner {

    public ComponentContextWrapper injectionContext;
    public boolean contextInjected;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field means concurrent first calls build only one
        // manager, but createComponent still runs on every call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.createComponent();
    }

    @Override
    public final Context getContext () {
        // Without a host context this returns null, unless contextInjected was set on an earlier
        // call, in which case the existing wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContextWrapper();
        return injectionContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.createFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    public final void initContextWrapper() {
        if (injectionContext == null) {
            injectionContext = new ComponentContextWrapper(super.getContext(), this);
            // Evaluated only when the wrapper is first built, so it reflects the host context at
            // that moment.
            contextInjected = ContextUtils.isHiltContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // injected stops a second attach from repeating the component lookup; the casts throw
        // ClassCastException if the component or the fragment is of another type.
        if (!injected) {
            injected = true;
            // the fragment has no members to inject; only the types are checked
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            WebViewFragment webViewFragment = (WebViewFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that wraps the parent inflater, so they can reach the same
        // component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach (Activity activity) {
        super.onAttach(activity);
        // A retained fragment that is reattached to a different activity fails here, because the
        // existing wrapper still points at the first activity.
        ContextUtils.checkArgument(
                injectionContext == null
                        || ComponentManager.getActivity(injectionContext) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            // the fragment has no members to inject; only the types are checked
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            WebViewFragment webViewFragment = (WebViewFragment) this;
        }
    }
}
