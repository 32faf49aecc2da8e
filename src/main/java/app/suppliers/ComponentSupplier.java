package app.suppliers;

import android.content.Context;

import app.di.SingletonCImpl;

/**
 * Builds the components of the hand-written wiring; the kind picks which.
 */
public final class ComponentSupplier implements dagger.hilt.android.internal.managers.ComponentSupplier {
    public final Context context;

    public final int kind;

    public ComponentSupplier(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 3:
                // The application's singleton component.
                return new SingletonCImpl(new SingletonCImpl.ApplicationContextModule(this.context));
            default:
                throw new AssertionError(this.kind);
        }
    }
}
