/*
 * Braze subscriber that routes one of four event types to static rx.a overloads with its rx owner:
 * kind 0 takes i70, 1 takes h70, 2 takes ux and any other value takes tx.
 */
package app.subscribers;

import bo.app.h70;
import bo.app.i70;
import bo.app.rx;
import bo.app.tx;
import bo.app.ux;

import com.braze.events.IEventSubscriber;

public final class RouterEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final rx owner;

    public RouterEventSubscriber(rx router, int i) {
        this.kind = i;
        this.owner = router;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        int i = this.kind;
        rx router = this.owner;
        switch (i) {
            case 0:
                rx.a(router, (i70) event);
                return;
            case 1:
                rx.a(router, (h70) event);
                return;
            case 2:
                rx.a(router, (ux) event);
                return;
            default:
                rx.a(router, (tx) event);
                return;
        }
    }
}
