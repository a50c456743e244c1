package unnamed;

import com.lanlator.banana.App;
import com.lanlator.banana.AppComponent;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app-wide component: one cached provider per binding, each resolved by ProviderFactory kind 0
 * at its index.
 */
public final class SingletonComponentImpl extends AppComponent implements App.EntryPoint, ActivityComponent {
    /** The component itself, as the retained components built from it read it. */
    public final SingletonComponentImpl singletonComponent = this;
    /**
     * DoubleCheck.provider caches: each factory runs at most once, and every later get returns
     * that same instance.
     */
    public final Provider<AdConfig> adConfigProvider = DoubleCheck.provider(new ProviderFactory(this, 0, 0));
    public final Provider<AdManager> adManagerProvider = DoubleCheck.provider(new ProviderFactory(this, 1, 0));
    public final Provider<AppApi> apiServiceProvider = DoubleCheck.provider(new ProviderFactory(this, 2, 0));
    public final Provider<Retrofit> retrofitProvider = DoubleCheck.provider(new ProviderFactory(this, 3, 0));
    public final Provider<OkHttpClient> okHttpClientProvider = DoubleCheck.provider(new ProviderFactory(this, 4, 0));
    public final Provider<GsonConverterFactory> converterFactoryProvider = DoubleCheck.provider(new ProviderFactory(this, 5, 0));
}
