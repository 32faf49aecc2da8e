/*
 * Acts as the per-activity injection component: it keeps the app-wide singleton component, the
 * activity-retained component and the activity itself, and uses them to build objects and fill
 * fields. Fragment components come from fragmentComponentBuilder and share the singleton component
 * and this instance. createClassKeyMap gives a lookup of 74 string keys, each mapped to TRUE,
 * wrapped in a ClassKeyMap. The other factory methods either fetch dependencies from singleton
 * providers or pass the stored activity, so they rely on the constructor having set those
 * references.
 */
package app.di;

import app.builders.MapBuilder;
import app.checks.CollectionChecks;
import app.collections.FrozenMap;

import repository.UserRepository;

import android.app.Activity;

public final class AppComponent implements B4.ActivityInjector, C4.ActivityInjector, G4.ActivityInjector,
        K4.ActivityInjector, deeplink.ActivityInjector, W4.ActivityInjector, b5.ActivityInjector,
        app.seltaria.favorites.ActivityInjector, f5.ActivityInjector, app.browse.ActivityInjector, j5.ActivityInjector,
        p5.ActivityInjector, r5.ActivityInjector, t5.ActivityInjector, t5.ActivityMembersInjector,
        app.account.ActivityInjector, app.account.ActivityMembersInjector, app.search.ActivityInjector,
        y5.ActivityInjector, app.map.ActivityInjector, A5.ActivityInjector, A5.ActivityMembersInjector,
        N5.ActivityInjector, app.payment.ActivityInjector, app.notifications.ActivityInjector,
        app.rewards.compose.ActivityInjector, app.order.ActivityInjector, g6.ActivityInjector,
        o6.ActivityInjector, t6.ActivityInjector, w6.ActivityInjector, app.dordevio.ActivityInjector,
        y6.ActivityInjector, C6.ActivityInjector, D6.ActivityInjector, F6.ActivityInjector,
        G6.ActivityInjector, H6.ActivityInjector,
        L6.ActivityInjector, M6.ActivityInjector, N6.ActivityInjector, O6.ActivityInjector,
        Q6.ActivityInjector, T6.ActivityInjector, W6.ActivityInjector, X6.ActivityInjector,
        app.invitefriends.ActivityInjector, c7.ActivityInjector, d7.ActivityInjector,
        e7.ActivityInjector, f7.ActivityInjector, g7.ActivityInjector, infoviews.ActivityInjector,
        infoviews.ActivityMembersInjector, manageaccount.ActivityInjector, app.entrypoints.ActivityEntryPoint,
        app.entrypoints.ViewModelFactoryEntryPoint, app.managers.FragmentBuilderEntryPoint,
        app.managers.ViewBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent,
        dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    // Points to this same instance, so code holding only the field still reaches the component
    // itself.
    public final AppComponent selfComponent = this;

    // Source of the app-wide providers read below, such as the user repository, token manager and
    // tracking settings manager providers.
    public final SingletonCImpl singletonComponent;

    // The activity-retained component this activity component was created under.
    public final ActivityRetainedComponent activityRetainedComponent;

    // Handed to every SharingService that createActivityHelper builds.
    public final Activity activity;

    /** Builds the component of a Hilt fragment of this activity (the profile tab's). */
    @Override
    public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a fresh anonymous builder on each call; it holds no state of its own and reads
        // the enclosing component's fields only when build runs.
        return new dagger.hilt.android.internal.builders.FragmentComponentBuilder() {
            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(androidx.fragment.app.Fragment fragment) {
                // Returns the same builder, so a caller can chain fragment(f).build().
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Each build call makes a new FragmentComponent wired to the singleton component
                // and to this activity component.
                return new FragmentComponent(singletonComponent, AppComponent.this);
            }
        };
    }

    // All three references are final, so what this component builds from is fixed once
    // construction completes.
    public AppComponent(SingletonCImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    public final app.providers.ClassKeyMap createClassKeyMap() {
        // Validates the expected size before the builder is sized with it; with the constant 74
        // the check always passes.
        CollectionChecks.checkNotNegative(74, "expectedSize");
        // The capacity 74 equals the number of put calls that follow, and the same number appears
        // in the check above, so a change to the entry count touches all three.
        MapBuilder builder = new MapBuilder(74);
        // Every key is a distinct string and every value is Boolean.TRUE, so the map only tells
        // whether a key is present: looking up D6.h finds TRUE, while a string not listed here
        // finds no entry.
        builder.put("D6.h", Boolean.TRUE);
        builder.put("C4.k", Boolean.TRUE);
        builder.put("B4.n", Boolean.TRUE);
        builder.put("w6.e", Boolean.TRUE);
        builder.put("y6.h", Boolean.TRUE);
        builder.put("K5.j", Boolean.TRUE);
        builder.put("z6.f", Boolean.TRUE);
        builder.put("K4.h", Boolean.TRUE);
        builder.put("U4.z", Boolean.TRUE);
        builder.put("c7.f", Boolean.TRUE);
        builder.put("C6.D", Boolean.TRUE);
        builder.put("W4.f", Boolean.TRUE);
        builder.put("L5.j", Boolean.TRUE);
        builder.put("G4.e", Boolean.TRUE);
        builder.put("I4.i", Boolean.TRUE);
        builder.put("J4.o", Boolean.TRUE);
        builder.put("b5.i", Boolean.TRUE);
        builder.put("H6.u", Boolean.TRUE);
        builder.put("h6.m", Boolean.TRUE);
        builder.put("c5.i", Boolean.TRUE);
        builder.put("e5.o", Boolean.TRUE);
        builder.put("f5.n", Boolean.TRUE);
        builder.put("M5.m", Boolean.TRUE);
        builder.put("N5.H", Boolean.TRUE);
        builder.put("S5.f", Boolean.TRUE);
        builder.put("j5.l", Boolean.TRUE);
        builder.put("M6.m", Boolean.TRUE);
        builder.put("A5.d", Boolean.TRUE);
        builder.put("X6.e", Boolean.TRUE);
        builder.put("b7.i", Boolean.TRUE);
        builder.put("p5.A", Boolean.TRUE);
        builder.put("f7.e", Boolean.TRUE);
        builder.put("r5.y", Boolean.TRUE);
        builder.put("t5.q", Boolean.TRUE);
        builder.put("A5.M", Boolean.TRUE);
        builder.put("k7.g", Boolean.TRUE);
        builder.put("p7.f", Boolean.TRUE);
        builder.put("N5.c0", Boolean.TRUE);
        builder.put("b6.n", Boolean.TRUE);
        builder.put("d7.i", Boolean.TRUE);
        builder.put("R5.a", Boolean.TRUE);
        builder.put("z6.E", Boolean.TRUE);
        builder.put("j6.r", Boolean.TRUE);
        builder.put("N6.i", Boolean.TRUE);
        builder.put("y5.i", Boolean.TRUE);
        builder.put("e7.m", Boolean.TRUE);
        builder.put("Y5.o", Boolean.TRUE);
        builder.put("O6.j", Boolean.TRUE);
        builder.put("U4.U", Boolean.TRUE);
        builder.put("k6.p", Boolean.TRUE);
        builder.put("g6.h", Boolean.TRUE);
        builder.put("g7.k", Boolean.TRUE);
        builder.put("T5.o", Boolean.TRUE);
        builder.put("G6.h", Boolean.TRUE);
        builder.put("n6.s", Boolean.TRUE);
        builder.put("o6.g", Boolean.TRUE);
        builder.put("W6.e", Boolean.TRUE);
        builder.put("F4.y", Boolean.TRUE);
        builder.put("x6.e", Boolean.TRUE);
        builder.put("x6.g", Boolean.TRUE);
        builder.put("r7.l", Boolean.TRUE);
        builder.put("F6.e", Boolean.TRUE);
        builder.put("d6.m", Boolean.TRUE);
        builder.put("Q6.h", Boolean.TRUE);
        builder.put("t5.y", Boolean.TRUE);
        builder.put("W6.f", Boolean.TRUE);
        builder.put("W6.n", Boolean.TRUE);
        builder.put("t6.p", Boolean.TRUE);
        builder.put("t6.x", Boolean.TRUE);
        builder.put("d6.H0", Boolean.TRUE);
        builder.put("h7.j", Boolean.TRUE);
        builder.put("L6.d", Boolean.TRUE);
        builder.put("T6.p", Boolean.TRUE);
        builder.put("m7.b", Boolean.TRUE);
        // build turns the filled builder into a FrozenMap, which is then wrapped in the returned
        // ClassKeyMap.
        FrozenMap map = builder.build();
        return new app.providers.ClassKeyMap(map);
    }

    public final helpdesk.HelpDeskConstants createScheduler() {
        // Fetches the repository through the singleton provider on every call and passes it to a
        // newly created HelpDeskConstants.
        UserRepository userRepository = (UserRepository) this.singletonComponent.userRepositoryProvider.get();
        return new helpdesk.HelpDeskConstants(userRepository);
    }

    public final sharing.SharingService createActivityHelper() {
        // Each call creates a new SharingService bound to this component's activity.
        return new sharing.SharingService(this.activity);
    }

    public final void injectSplashActivity(com.app.tgtg.activities.login.SplashActivity activity) {
        // Fills both fields straight from singleton providers; splash code that reads tokenManager
        // or trackingSettingsManager depends on this call having run first.
        activity.tokenManager = (settings.TokenManager) this.singletonComponent.tokenManagerProvider.get();
        activity.trackingSettingsManager = (settings.TrackingSettingsManager) this.singletonComponent.trackingSettingsManagerProvider.get();
    }
}
