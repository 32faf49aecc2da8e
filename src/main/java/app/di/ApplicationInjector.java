package app.di;

/**
 * Injection point of the application, served by SingletonCImpl.
 */
public interface ApplicationInjector {
}
