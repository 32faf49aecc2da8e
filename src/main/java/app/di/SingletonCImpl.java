/*
 * Builds the app's long-lived objects from one application context, each behind a Dagger
 * DoubleCheck provider, which also keeps concurrent first calls down to one instance. Providers
 * whose objects need the token store call tokenStoreProvider.get() inside their lambdas, so they
 * all share one TokenStore. The static provide methods are a second way in: provideSettingsStore
 * reads its cached provider, while the others construct a new object on every call.
 */
package app.di;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import app.model.DeviceInfo;
import app.model.SettingsStore;
import app.order.query.BriefOrderDao;
import app.user.UserStore;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import lifecycleowner.LifecycleOwnerHelper;

import orderquery.OrderQueryCache;
import orderquery.OrderQueryRepository;

import preferences.AppSettings;
import preferences.TokenStore;

import repository.UserRepository;

import settings.TokenManager;
import settings.TrackingSettingsManager;

/**
 * The application-wide component: one instance per application, built by ComponentSupplier kind
 * 3. Each provider creates its object on the first get() and returns that same object after.
 */
public final class SingletonCImpl implements ApplicationInjector, ProviderOwner, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * The application context, the one object the component is built from.
     */
    public static final class ApplicationContextModule {
        public final Context context;

        public ApplicationContextModule(Context context) {
            this.context = context;
        }
    }

    /**
     * Kept so that provideNotificationManager can still reach the context after construction.
     */
    public final ApplicationContextModule applicationContextModule;

    /**
     * Typed as Provider<Object>, so each reader casts the result, as the lambdas below do with
     * TokenStore and TokenManager.
     */
    public final Provider<Object> appSettingsProvider;
    public final Provider<Object> tokenStoreProvider;
    public final Provider<Object> deviceInfoProvider;
    public final Provider<Object> userStoreProvider;
    public final Provider<Object> userRepositoryProvider;
    public final Provider<Object> tokenManagerProvider;
    public final Provider<Object> trackingSettingsManagerProvider;
    /**
     * Field initializers like this one run before the constructor body. Objects built through a
     * no-argument constructor reference take nothing from the component.
     */
    public final Provider<Object> eventTrackingManagerProvider = DoubleCheck.provider(tracking.EventTrackingManager::new);
    public final Provider<Object> authRepositoryProvider;
    public final Provider<Object> badgeRepositoryProvider;
    public final Provider<Object> configRepositoryProvider = DoubleCheck.provider(repository.ConfigRepository::new);
    public final Provider<Object> contactApiInterfaceProvider;
    public final Provider<Object> imageRepositoryProvider = DoubleCheck.provider(repository.ImageRepository::new);
    public final Provider<Object> itemRepositoryProvider;
    public final Provider<Object> notificationRepositoryProvider = DoubleCheck.provider(repository.NotificationRepository::new);
    public final Provider<Object> preferenceRepositoryProvider = DoubleCheck.provider(repository.PreferenceRepository::new);
    public final Provider<Object> profileRepositoryProvider = DoubleCheck.provider(repository.ProfileRepository::new);
    public final Provider<Object> recentItemsRepositoryProvider = DoubleCheck.provider(repository.RecentItemsRepository::new);
    public final Provider<Object> rewardsRepositoryProvider = DoubleCheck.provider(repository.RewardsRepository::new);
    public final Provider<Object> torlaNiaRepositoryProvider;
    public final Provider<Object> voucherRepositoryProvider = DoubleCheck.provider(repository.VoucherRepository::new);
    public final Provider<Object> voucherWalletRepositoryProvider;
    public final Provider<Object> orderRepositoryProvider;
    public final Provider<Object> orderApiServiceProvider;
    public final Provider<Object> preferencesStoreProvider = DoubleCheck.provider(preferences.PreferencesStore::new);
    public final Provider<Object> filtersRepositoryProvider = DoubleCheck.provider(preferences.FiltersRepository::new);
    public final Provider<Object> navigationStateProvider = DoubleCheck.provider(settings.NavigationState::new);
    public final Provider<Object> favouriteWidgetRepositoryProvider;
    public final Provider<Object> appsFlyerWrapperProvider = DoubleCheck.provider(attribution.AppsFlyerWrapper::new);
    public final Provider<Object> authEventHandlerProvider = DoubleCheck.provider(auth.AuthEventHandler::new);
    public final Provider<Object> crashReporterProvider = DoubleCheck.provider(crashreporting.CrashReporter::new);
    /**
     * MainScope() is called only once, so every reader of this provider shares one scope.
     */
    public final Provider<Object> coroutineScopeProvider = DoubleCheck.provider(() -> kotlinx.coroutines.CoroutineScopeKt.MainScope());
    public final Provider<Object> submissionDataProvider = DoubleCheck.provider(() -> "");
    /**
     * Each of these three wraps an IndexedProvider that holds this component and its own index, 0,
     * 1 or 2. The lambda captures this, but it runs at its first get(), not during construction.
     */
    public final Provider<Object> authPollingProvider = DoubleCheck.provider(() -> new IndexedProvider(this, 0));
    public final Provider<Object> redeemWorkerProvider = DoubleCheck.provider(() -> new IndexedProvider(this, 1));
    public final Provider<Object> widgetUpdateWorkerProvider = DoubleCheck.provider(() -> new IndexedProvider(this, 2));
    /**
     * Private, so outside code reaches the settings store through provideSettingsStore.
     */
    private final Provider<Object> settingsStoreProvider;

    /**
     * Nothing is created here: each lambda reads the other provider fields only when it first
     * runs. For example, the first userRepositoryProvider.get() creates the TokenStore, then the
     * TokenManager, whose own tokenStoreProvider.get() returns that same TokenStore, and passes
     * both to UserRepository.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // The lambdas below capture this local, which is effectively final, rather than reading
        // through the module each time.
        Context context = applicationContextModule.context;
        this.appSettingsProvider = DoubleCheck.provider(() -> new AppSettings(context));
        this.tokenStoreProvider = DoubleCheck.provider(() -> new TokenStore(context));
        this.favouriteWidgetRepositoryProvider = DoubleCheck.provider(() -> new widget.FavouriteWidgetRepository(context));
        this.orderApiServiceProvider = DoubleCheck.provider(() -> new api.OrderApiService((TokenStore) tokenStoreProvider.get()));
        this.deviceInfoProvider = DoubleCheck.provider(() -> new DeviceInfo(context));
        this.userStoreProvider = DoubleCheck.provider(() -> new UserStore(context));
        this.settingsStoreProvider = DoubleCheck.provider(() -> new SettingsStore(context));
        this.tokenManagerProvider = DoubleCheck.provider(() -> new TokenManager((TokenStore) tokenStoreProvider.get()));
        this.userRepositoryProvider = DoubleCheck.provider(() -> new UserRepository((TokenStore) tokenStoreProvider.get(), (TokenManager) tokenManagerProvider.get()));
        this.itemRepositoryProvider = DoubleCheck.provider(() -> new repository.ItemRepository((TokenStore) tokenStoreProvider.get()));
        this.authRepositoryProvider = DoubleCheck.provider(() -> new repository.AuthRepository((TokenStore) tokenStoreProvider.get()));
        this.orderRepositoryProvider = DoubleCheck.provider(() -> new repository.OrderRepository((TokenStore) tokenStoreProvider.get()));
        this.contactApiInterfaceProvider = DoubleCheck.provider(() -> new repository.ContactApiInterface((TokenStore) tokenStoreProvider.get()));
        this.badgeRepositoryProvider = DoubleCheck.provider(() -> new repository.BadgeRepository((TokenStore) tokenStoreProvider.get()));
        this.torlaNiaRepositoryProvider = DoubleCheck.provider(() -> new repository.SpecialRewardsRepository((TokenStore) tokenStoreProvider.get()));
        this.voucherWalletRepositoryProvider = DoubleCheck.provider(() -> new repository.VoucherWalletRepository((TokenStore) tokenStoreProvider.get()));
        // Goes through provideSettingsStore, so the manager gets the same cached SettingsStore as
        // every other caller of that method.
        this.trackingSettingsManagerProvider = DoubleCheck.provider(() -> new TrackingSettingsManager(provideSettingsStore(this)));
    }

    /** No build sets the fragment context flag, so Hilt fragments keep its default. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        // Collections.emptySet() is immutable, so callers cannot add a flag to the returned set.
        return java.util.Collections.emptySet();
    }

    /**
     * Casts the cached provider's object, so every call for one component returns the same
     * SettingsStore. A null component throws on the field access.
     */
    public static SettingsStore provideSettingsStore(SingletonCImpl component) {
        return (SettingsStore) component.settingsStoreProvider.get();
    }

    /**
     * Unlike the providers, this method and the next three cache nothing: each call builds a fresh
     * object and ignores the component argument.
     */
    public static BriefOrderDao provideBriefOrderDao(SingletonCImpl component) {
        return new BriefOrderDao();
    }

    public static OrderQueryCache provideOrderQueryCache(SingletonCImpl component) {
        return new OrderQueryCache();
    }

    public static OrderQueryRepository provideOrderQueryRepository(SingletonCImpl component) {
        return new OrderQueryRepository();
    }

    public static LifecycleOwnerHelper provideLifecycleOwnerHelper(SingletonCImpl component) {
        return new LifecycleOwnerHelper();
    }

    public static NotificationManagerCompat provideNotificationManager(SingletonCImpl component) {
        // Unlike the four methods above, this one reads the component's module, so the component
        // argument must not be null.
        return NotificationManagerCompat.from(component.applicationContextModule.context);
    }
}
