/*
 * Holds the app-wide and retained components and uses them for two jobs: filling the ad-manager
 * field of the main activity and of six page fragments, and giving the view-model factory its key
 * set plus a builder for view-model components. Each inject call asks the app component's provider
 * for the ad manager at that moment. The builder drops the saved-state handle and lifecycle it is
 * given and builds every view-model component from the same two parent components.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableSet;
import com.lanlator.banana.page.appdetail.AppDetailFragment;
import com.lanlator.banana.page.appdetail.AppDetailViewModel;
import com.lanlator.banana.page.category.CategoryViewModel;
import com.lanlator.banana.page.categorydetail.CategoryDetailListFragment;
import com.lanlator.banana.page.categorydetail.CategoryDetailViewModel;
import com.lanlator.banana.page.home.HomeFragment;
import com.lanlator.banana.page.home.HomeViewModel;
import com.lanlator.banana.page.language.LanguageViewModel;
import com.lanlator.banana.page.main.MainActivity;
import com.lanlator.banana.page.main.MainViewModel;
import com.lanlator.banana.page.download.DownloadFragment;
import com.lanlator.banana.page.rank.RankListFragment;
import com.lanlator.banana.page.rank.RankViewModel;
import com.lanlator.banana.page.search.SearchFragment;
import com.lanlator.banana.page.search.SearchViewModel;
import com.lanlator.banana.page.settings.SettingsViewModel;
import com.lanlator.banana.page.webview.WebViewViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity's component: injects MainActivity and builds the view-model components.
 */
public final class ActivityComponentImpl implements ViewModelFactoryEntryPoint, GeneratedComponent {
    /**
     * The app-wide component whose adManagerProvider feeds every injection here; it is also passed
     * to each view-model component built below.
     */
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl retainedComponent;

    public ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl retainedComponent) {
        this.singletonComponent = singletonComponent;
        this.retainedComponent = retainedComponent;
    }

    /**
     * Only adManager is set. get() runs on each injection, so whether the activity and the
     * fragments share one instance depends on how that provider is scoped.
     */
    public void injectMainActivity(MainActivity activity) {
        activity.adManager = (AdManager) singletonComponent.adManagerProvider.get();
    }

    /** Sets the injected fields of the app's pages. */
    public void injectFragment(Fragment fragment) {
        // The ad manager is fetched before any type check, so a fragment of an unlisted type still
        // causes one provider call and then gets nothing.
        AdManager adManager = (AdManager) singletonComponent.adManagerProvider.get();
        // The checks stop at the first match. A fragment matching none of the six types is left
        // untouched and no error is raised.
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).adManager = adManager;
        } else if (fragment instanceof CategoryDetailListFragment) {
            ((CategoryDetailListFragment) fragment).adManager = adManager;
        } else if (fragment instanceof RankListFragment) {
            ((RankListFragment) fragment).adManager = adManager;
        } else if (fragment instanceof SearchFragment) {
            ((SearchFragment) fragment).adManager = adManager;
        } else if (fragment instanceof AppDetailFragment) {
            ((AppDetailFragment) fragment).adManager = adManager;
        } else if (fragment instanceof DownloadFragment) {
            ((DownloadFragment) fragment).adManager = adManager;
        }
    }

    /**
     * A new key set and a new builder are made on every call. The keys are the fully qualified
     * class names of the ten view models this component can build.
     */
    @Override
    public ViewModelFactoryParams getFactoryParams() {
        // The order is ProviderFactory's view-model index order, which ViewModelComponentImpl's slots
        // follow.
        ImmutableSet keys = ImmutableSet.of(AppDetailViewModel.class.getName(), CategoryDetailViewModel.class.getName(),
                CategoryViewModel.class.getName(), HomeViewModel.class.getName(), LanguageViewModel.class.getName(),
                MainViewModel.class.getName(), RankViewModel.class.getName(), SearchViewModel.class.getName(),
                SettingsViewModel.class.getName(), WebViewViewModel.class.getName());
        // The builder keeps no state. savedStateHandle and viewModelLifecycle return it unchanged,
        // so build gives the same kind of component whether or not they were called first.
        return new ViewModelFactoryParams(keys, new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Nothing is cached, so each build returns a distinct component over the same
                // singleton and retained components.
                return new ViewModelComponentImpl(singletonComponent, retainedComponent);
            }
        });
    }
}
