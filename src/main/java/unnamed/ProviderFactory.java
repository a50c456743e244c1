/*
 * Builds objects on demand for a dependency graph: get() picks a binding by kind and index and
 * calls the matching private factory method. App-wide bindings form chains in which the HTTP
 * client and the JSON converter feed Retrofit, Retrofit yields the API service, and an ad config
 * feeds the ad manager. Those dependencies are fetched through the component's providers, not by
 * calling the factories directly. Each view-model binding that needs data reads the API service
 * from the owning component, wraps it in an ApiServiceHolder, builds a repository from that, and
 * then builds the view model. Every get() call here constructs new objects from whatever the
 * providers currently return.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.lanlator.banana.page.appdetail.AppDetailViewModel;
import com.lanlator.banana.page.appdetail.repository.AppDetailRepository;
import com.lanlator.banana.page.category.CategoryViewModel;
import com.lanlator.banana.page.category.repository.CategoryRepository;
import com.lanlator.banana.page.categorydetail.CategoryDetailViewModel;
import com.lanlator.banana.page.categorydetail.repository.CategoryDetailRepository;
import com.lanlator.banana.page.home.HomeViewModel;
import com.lanlator.banana.page.home.repository.HomeRepository;
import com.lanlator.banana.page.language.LanguageViewModel;
import com.lanlator.banana.page.main.MainViewModel;
import com.lanlator.banana.page.main.repository.MainRepository;
import com.lanlator.banana.page.rank.RankViewModel;
import com.lanlator.banana.page.rank.repository.RankRepository;
import com.lanlator.banana.page.search.SearchViewModel;
import com.lanlator.banana.page.search.repository.SearchRepository;
import com.lanlator.banana.page.settings.SettingsViewModel;
import com.lanlator.banana.page.webview.WebViewViewModel;

import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Resolves one binding per (kind, index) pair; the same class serves both the app-wide component
 * and the view-model component, so module is cast according to kind.
 */
public final class ProviderFactory implements Provider {
  /**
   * Cast to a concrete component only where a binding needs one. For kind 0, only indices 1 to 3
   * read it, so the other app-wide bindings work whatever component is stored.
   */
  public final ComponentMarker module;

  /**
   * Selects the binding within its kind: 0 to 9 for view models and 0 to 5 for app-wide objects.
   * Any other value throws an AssertionError that carries the index.
   */
  public final int index;

  public final int kind;

  public ProviderFactory(ComponentMarker module, int index, int kind) {
    this.kind = kind;
    this.module = module;
    this.index = index;
  }

  @Override
  public final Object get() {
    // kind 0 provides app-wide bindings, any other kind provides view models
    switch (this.kind) {
      // Any nonzero kind treats module as a ViewModelComponentImpl; passing an AppComponent here
      // fails with a ClassCastException.
      default:
        ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) this.module;
        int i = this.index;
        // Example: kind 1 with index 3 fetches the API service from the owner component and
        // returns a HomeViewModel built over a HomeRepository.
        switch (i) {
          default:
            throw new AssertionError(i);

          case 9:
            // Indices 9 and 4 take no dependencies, so they never call the owner's service
            // provider.
            return WebViewViewModule_ProvideWebViewViewModelFactory();

          case 8:
            // The service is still fetched here even though the Settings factory only checks it
            // and does not pass it on.
            return SettingsViewModule_ProvideSettingsViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());

          case 7:
            return SearchViewModule_ProvideSearchViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());

          case 6:
            return RankViewModule_ProvideRankViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());

          case 5:
            return MainViewModule_ProvideMainViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());

          case 4:
            return LanguageViewModule_ProvideLanguageViewModelFactory();

          case 3:
            return HomeViewModule_ProvideHomeViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());

          case 2:
            return CategoryViewModule_ProvideCategoryViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());

          case 1:
            return CategoryDetailViewModule_ProvideCategoryDetailViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());

          case 0:
            return AppDetailViewModule_ProvideAppDetailViewModelFactory(viewModelComponent.owner.apiServiceProvider.get());
        }

      // Reached only when kind is 0: every branch of the inner switch above returns or throws, so
      // the default case never falls through to here.
      case 0:
        i = this.index;
        switch (i) {
          default:
            throw new AssertionError(i);

          case 5:
            // Indices 5 and 4 build their objects from scratch and never read module.
            return Repository_ProvideGsonConverterFactoryFactory();

          case 4:
            return Repository_ProvideOkHttpClientFactory();

          case 3:
            {
              SingletonComponentImpl component = (SingletonComponentImpl) this.module;
              // Retrofit is built from whatever the client and converter providers return at the
              // time of this call.
              return Repository_ProvideRetrofitFactory(component.okHttpClientProvider.get(), component.converterFactoryProvider.get());
            }

          case 2:
            {
              SingletonComponentImpl component = (SingletonComponentImpl) this.module;
              return Repository_ProvidesApiServiceFactory(component.retrofitProvider.get());
            }

          case 1:
            {
              SingletonComponentImpl component = (SingletonComponentImpl) this.module;
              return Repository_ProvideAdManagerFactory(component.adConfigProvider.get());
            }

          case 0:
            // Index 0 breaks out instead of returning, so the AdConfig built after the switch is
            // its result.
            break;
        }

        return new AdConfig();
    }
  }

  private static AppDetailViewModel AppDetailViewModule_ProvideAppDetailViewModelFactory(
      AppApi apiService) {
    // The repository is built first and handed to the view model's constructor, so each call gets
    // a new pair.
    return new AppDetailViewModel(AppDetailViewModule_ProvideAppDetailRepositoryFactory(apiService));
  }

  private static CategoryDetailViewModel CategoryDetailViewModule_ProvideCategoryDetailViewModelFactory(
      AppApi apiService) {
    return new CategoryDetailViewModel(CategoryDetailViewModule_ProvideCategoryDetailRepositoryFactory(apiService));
  }

  private static CategoryViewModel CategoryViewModule_ProvideCategoryViewModelFactory(
      AppApi apiService) {
    return new CategoryViewModel(CategoryViewModule_ProvideCategoryRepositoryFactory(apiService));
  }

  private static HomeViewModel HomeViewModule_ProvideHomeViewModelFactory(AppApi apiService) {
    return new HomeViewModel(HomeViewModule_ProvideHomeRepositoryFactory(apiService));
  }

  private static LanguageViewModel LanguageViewModule_ProvideLanguageViewModelFactory() {
    return new LanguageViewModel();
  }

  private static MainViewModel MainViewModule_ProvideMainViewModelFactory(AppApi apiService) {
    return new MainViewModel(MainViewModule_ProvideMainRepositoryFactory(apiService));
  }

  private static RankViewModel RankViewModule_ProvideRankViewModelFactory(AppApi apiService) {
    return new RankViewModel(RankViewModule_ProvideRankRepositoryFactory(apiService));
  }

  private static SearchViewModel SearchViewModule_ProvideSearchViewModelFactory(AppApi apiService) {
    return new SearchViewModel(SearchViewModule_ProvideSearchRepositoryFactory(apiService));
  }

  private static SettingsViewModel SettingsViewModule_ProvideSettingsViewModelFactory(
      AppApi apiService) {
    // Fails fast on a null service even though SettingsViewModel is constructed without it.
    Intrinsics.checkNotNullParameter(apiService, "apiService");
    return new SettingsViewModel();
  }

  private static WebViewViewModel WebViewViewModule_ProvideWebViewViewModelFactory() {
    return new WebViewViewModel();
  }

  private static AdManager Repository_ProvideAdManagerFactory(AdConfig config) {
    return new AdManager(config);
  }

  private static GsonConverterFactory Repository_ProvideGsonConverterFactoryFactory() {
    GsonBuilder gsonBuilder = new GsonBuilder();
    // Without this, Gson writes characters such as < and & as unicode escapes in the JSON it
    // serializes.
    gsonBuilder.disableHtmlEscaping();
    ToNumberPolicy objectToNumberStrategy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
    Objects.requireNonNull(objectToNumberStrategy);
    // Numbers read into untyped Object fields become lazily parsed numbers instead of doubles, so
    // a value like 9007199254740993 keeps its exact digits.
    gsonBuilder.setObjectToNumberStrategy(objectToNumberStrategy);
    Gson gson = gsonBuilder.create();
    return GsonConverterFactory.create(gson);
  }

  /**
   * Builds the shared HTTP client: no proxy, 120-second read and connect
   * timeouts, and header then request interceptors in that order.
   */
  private static OkHttpClient Repository_ProvideOkHttpClientFactory() {
    OkHttpClient client = new OkHttpClient.Builder()
        .proxy(Proxy.NO_PROXY)
        .readTimeout(120L, TimeUnit.SECONDS)
        .connectTimeout(120L, TimeUnit.SECONDS)
        .addInterceptor(new HeaderInterceptor())
        .addInterceptor(new RequestInterceptor())
        .build();
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  private static Retrofit Repository_ProvideRetrofitFactory(OkHttpClient okHttpClient,
      GsonConverterFactory gsonConverterFactory) {
    // Retrofit requires the base URL to end with a slash for relative endpoint paths to resolve
    // beneath it. The system property "banana.api.baseUrl" points the app at another server.
    return new Retrofit.Builder().baseUrl(System.getProperty("banana.api.baseUrl", "https://api.storefront.example/")).client(okHttpClient).addConverterFactory(gsonConverterFactory).build();
  }

  private static AppApi Repository_ProvidesApiServiceFactory(Retrofit retrofit) {
    // Retrofit generates an implementation of the AppApi interface that sends its requests through
    // the client and converter given to the builder.
    return retrofit.create(AppApi.class);
  }

  private static AppDetailRepository AppDetailViewModule_ProvideAppDetailRepositoryFactory(
      AppApi apiService) {
    // Each repository factory wraps the service in its own holder. The second argument differs per
    // repository, running 0 to 6 from AppDetail to Search, so each value here belongs to one
    // repository.
    ApiServiceHolder remoteDataSource = new ApiServiceHolder(apiService, 0);
    return new AppDetailRepository(remoteDataSource);
  }

  private static CategoryDetailRepository CategoryDetailViewModule_ProvideCategoryDetailRepositoryFactory(
      AppApi apiService) {
    ApiServiceHolder remoteDataSource = new ApiServiceHolder(apiService, 1);
    return new CategoryDetailRepository(remoteDataSource);
  }

  private static CategoryRepository CategoryViewModule_ProvideCategoryRepositoryFactory(
      AppApi apiService) {
    ApiServiceHolder remoteDataSource = new ApiServiceHolder(apiService, 2);
    return new CategoryRepository(remoteDataSource);
  }

  private static HomeRepository HomeViewModule_ProvideHomeRepositoryFactory(AppApi apiService) {
    ApiServiceHolder remoteDataSource = new ApiServiceHolder(apiService, 3);
    return new HomeRepository(remoteDataSource);
  }

  private static MainRepository MainViewModule_ProvideMainRepositoryFactory(AppApi apiService) {
    ApiServiceHolder remoteDataSource = new ApiServiceHolder(apiService, 4);
    return new MainRepository(remoteDataSource);
  }

  private static RankRepository RankViewModule_ProvideRankRepositoryFactory(AppApi apiService) {
    ApiServiceHolder remoteDataSource = new ApiServiceHolder(apiService, 5);
    return new RankRepository(remoteDataSource);
  }

  private static SearchRepository SearchViewModule_ProvideSearchRepositoryFactory(AppApi apiService) {
    ApiServiceHolder remoteDataSource = new ApiServiceHolder(apiService, 6);
    return new SearchRepository(remoteDataSource);
  }
}
