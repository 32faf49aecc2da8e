/*
 * Braze subscriber that passes qa0 events (kind 0) or ta0 events (any other kind), with its so
 * owner, to static so.a overloads.
 */
package app.subscribers;

import bo.app.qa0;
import bo.app.so;
import bo.app.ta0;

import com.braze.events.IEventSubscriber;

public final class StoreEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final so owner;

    public StoreEventSubscriber(so store, int i) {
        this.kind = i;
        this.owner = store;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        int i = this.kind;
        so store = this.owner;
        // The cast picks the overload, so kind 0 and nonzero-kind instances reach different so.a
        // methods for the same owner.
        switch (i) {
            case 0:
                so.a(store, (qa0) event);
                return;
            default:
                so.a(store, (ta0) event);
                return;
        }
    }
}
