package app.di;

public final class SingletonProvider implements app.providers.ValueProvider {
    @Override
    public final Object get() {
        // Returns a fresh RetainedLifecycle on every get().
        return new app.entrypoints.RetainedLifecycle();
    }
}
