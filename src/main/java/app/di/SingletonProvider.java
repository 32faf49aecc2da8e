/*
 * Returns a new RetainedLifecycleImpl on every get call.
 */
package app.di;

public final class SingletonProvider implements javax.inject.Provider {
    @Override
    public final Object get() {
        return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }
}
