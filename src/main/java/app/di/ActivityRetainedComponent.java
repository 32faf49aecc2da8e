package app.di;

public final class ActivityRetainedComponent implements app.retained.RetainedComponent,
        app.managers.ActivityBuilderEntryPoint, app.managers.RetainedLifecycleEntryPoint,
        app.generated.GeneratedComponent {

    /**
     * Always refers to this same instance.
     */
    public final ActivityRetainedComponent selfRef = this;

    public final SingletonComponentImpl singletonComponent;

    public final app.providers.ValueProvider provider;

    public ActivityRetainedComponent(SingletonComponentImpl parent) {
        this.singletonComponent = parent;
        // The raw provider builds a new RetainedLifecycle per get(), so it is wrapped with
        // CachedProvider.of.
        this.provider = app.providers.CachedProvider.of(new SingletonProvider());
    }

}
