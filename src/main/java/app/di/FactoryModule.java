package app.di;

public final class FactoryModule implements app.services.ServiceInjector, app.generated.GeneratedComponent {

    public final SingletonComponentImpl singletonComponent;

    /**
     * Holds only the singleton component and creates nothing itself.
     */
    public FactoryModule(SingletonComponentImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
