/*
 * Braze subscriber that forwards events, with its ps owner, to static ps.a overloads: kind 0 casts
 * to qa0, 1 to ta0, 2 to m40 and any other value to qs.
 */
package app.subscribers;

import bo.app.m40;
import bo.app.ps;
import bo.app.qa0;
import bo.app.qs;
import bo.app.ta0;

import com.braze.events.IEventSubscriber;

public final class ServiceEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final ps owner;

    public ServiceEventSubscriber(ps service, int i) {
        this.kind = i;
        this.owner = service;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        int i = this.kind;
        ps service = this.owner;
        // Kind is final, so one instance always takes the same branch and handles a single event
        // type.
        switch (i) {
            case 0:
                ps.a(service, (qa0) event);
                return;
            case 1:
                ps.a(service, (ta0) event);
                return;
            case 2:
                ps.a(service, (m40) event);
                return;
            default:
                ps.a(service, (qs) event);
                return;
        }
    }
}
