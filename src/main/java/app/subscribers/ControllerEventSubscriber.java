/*
 * Braze event subscriber that forwards each event with its h80 owner to a static h80.a overload,
 * with kind choosing which event type to cast to.
 */
package app.subscribers;

import bo.app.h80;
import bo.app.lr;
import bo.app.m40;

import com.braze.events.IEventSubscriber;

public final class ControllerEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final h80 owner;

    public ControllerEventSubscriber(h80 inApp, int i) {
        this.kind = i;
        this.owner = inApp;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        int i = this.kind;
        h80 inApp = this.owner;
        switch (i) {
            case 0:
                // Kind 0 expects lr events; any other kind takes the m40 branch, so a mismatched
                // event throws ClassCastException.
                h80.a(inApp, (lr) event);
                return;
            default:
                h80.a(inApp, (m40) event);
                return;
        }
    }
}
