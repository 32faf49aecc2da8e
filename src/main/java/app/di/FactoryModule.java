/*
 * Holds the singleton component it was built with, serving as a service-level component.
 */
package app.di;

public final class FactoryModule implements app.services.ServiceInjector, dagger.hilt.internal.GeneratedComponent {

    public final SingletonCImpl singletonComponent;

    public FactoryModule(SingletonCImpl singletonComponent) {
        this.singletonComponent = singletonComponent;
    }
}
