/*
 * Creates the app's dependency graph through an ApplicationComponentManager and, on the first
 * onCreate, wires the application from it before the platform's onCreate runs. The graph object is
 * read as a SingletonCImpl, whose providers supply a worker factory keyed by worker class name, a
 * user store context and the application context used to start a coroutine launcher.
 */
package app.di;

import app.checks.CollectionChecks;
import app.collections.FrozenMap;

import android.app.Application;
import android.content.Context;

import com.app.tgtg.MainApplication;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Guards onCreate so the wiring block runs at most once per instance, even if onCreate is
     * entered again.
     */
    public boolean injected = false;

    /**
     * Created together with the instance, so generatedComponent can already be called before
     * onCreate.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new app.suppliers.ComponentSupplier(this, 3));

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // The same graph object is cast to ApplicationInjector here and to SingletonCImpl two
            // lines later; both casts must hold or onCreate throws ClassCastException.
            ApplicationInjector generatedComponent = (ApplicationInjector) this.componentManager.generatedComponent();
            MainApplication application = (MainApplication) this;
            SingletonCImpl component = (SingletonCImpl) generatedComponent;
            javax.inject.Provider authPolling = component.authPollingProvider;
            javax.inject.Provider redeemWorker = component.redeemWorkerProvider;
            javax.inject.Provider widgetUpdateWorker = component.widgetUpdateWorkerProvider;
            // Each worker provider is checked for null under its worker class name before it goes
            // into the map.
            CollectionChecks.checkEntryNotNull("com.app.tgtg.services.user.AuthPolling", authPolling);
            CollectionChecks.checkEntryNotNull("com.app.tgtg.tasks.RedeemWorker", redeemWorker);
            CollectionChecks.checkEntryNotNull("com.app.tgtg.favWidget.WidgetUpdateWorker", widgetUpdateWorker);
            // Keys and values alternate in the array: three class-name strings, each followed by
            // the provider that builds that worker.
            FrozenMap workerMap = FrozenMap.create(3, new Object[]{"com.app.tgtg.services.user.AuthPolling", authPolling, "com.app.tgtg.tasks.RedeemWorker", redeemWorker, "com.app.tgtg.favWidget.WidgetUpdateWorker", widgetUpdateWorker}, null);
            // The application's worker factory resolves workers by class name through this map.
            application.workerFactory = new app.work.InjectingWorkerFactory(workerMap);
            Context context = component.applicationContextModule.context;
            app.startup.CoroutineLauncher.initialize(context);
            app.user.UserStore userStore = (app.user.UserStore) component.userStoreProvider.get();
            application.userStoreContext = new UserStoreContext(context, userStore);
            preferences.AppSettings applicationSettings = (preferences.AppSettings) component.appSettingsProvider.get();
            app.model.DeviceInfo deviceInfo = (app.model.DeviceInfo) component.deviceInfoProvider.get();
        }
        // Runs after the wiring block, so workerFactory and userStoreContext are already set when
        // Application.onCreate executes.
        super.onCreate();
    }
}
