/*
 * Braze subscriber that forwards gd0 events (kind 0) or fd0 events (any other kind), with its oe0
 * owner, to static oe0.a overloads.
 */
package app.subscribers;

import bo.app.fd0;
import bo.app.gd0;
import bo.app.oe0;

import com.braze.events.IEventSubscriber;

public final class PairEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final oe0 owner;

    public PairEventSubscriber(oe0 target, int i) {
        this.kind = i;
        this.owner = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int i = this.kind;
        oe0 target = this.owner;
        // Only 0 is tested, so every nonzero kind, not just 1, takes the fd0 cast.
        switch (i) {
            case 0:
                oe0.a(target, (gd0) obj);
                return;
            default:
                oe0.a(target, (fd0) obj);
                return;
        }
    }
}
