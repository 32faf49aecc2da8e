package app.di;

/**
 * View-model-level component linked to the singleton and activity components. Each implemented
 * interface is one injection point it serves.
 */
public final class ViewModelComponent implements app.checkout.ViewModelInjector,
        app.checkout.ViewModelMembersInjector, filter.ViewModelInjector, app.reviews.ViewModelInjector,
        app.filters.ViewModelInjector, app.favorites.ViewModelInjector,
        r5.ViewModelInjector, app.orders.ViewModelInjector, app.search.ViewModelInjector,
        app.map.ViewModelInjector, app.stores.ViewModelInjector,
        app.profile.ViewModelInjector, app.support.ViewModelInjector, L5.ViewModelInjector,
        L5.ViewModelMembersInjector, M5.ViewModelInjector, N5.ViewModelInjector,
        app.impact.ViewModelInjector, S5.ViewModelInjector, T5.ViewModelInjector,
        emailprompt.ViewModelInjector, emailprompt.ViewModelMembersInjector, app.invite.ViewModelInjector,
        j6.ViewModelInjector, j6.ViewModelMembersInjector, phonechange.ViewModelInjector,
        phonechange.ViewModelMembersInjector, app.rating.ViewModelInjector, app.vouchers.ViewModelInjector,
        n6.ViewModelInjector, app.location.ViewModelInjector, t6.ViewModelInjector,
        app.receipts.ViewModelInjector, W6.ViewModelInjector, app.compose2.ViewModelInjector,
        app.compose2.ViewModelMembersInjector, app.address.listeners.ViewModelInjector, app.server.ui.ViewModelInjector,
        app.entrypoints.ViewModelEntryPoint, app.generated.GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    public final AppComponent activityComponent;

    /**
     * Only the singleton and activity components are kept. Both references are final and fixed
     * once construction completes.
     */
    public ViewModelComponent(SingletonComponentImpl singletonComponent, ActivityRetainedComponent activityRetainedComponent, AppComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
