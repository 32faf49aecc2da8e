/*
 * One Braze event subscriber class covering sixteen event types for an xv owner. The kind fixed at
 * construction selects the cast, and each branch passes the owner and the cast event to the
 * matching static xv.a overload. Every value outside 0 to 14 lands in the of0 branch.
 */
package app.subscribers;

import bo.app.gb0;
import bo.app.gz;
import bo.app.h40;
import bo.app.hd0;
import bo.app.jd0;
import bo.app.ma0;
import bo.app.of0;
import bo.app.p20;
import bo.app.pa0;
import bo.app.qa0;
import bo.app.qf0;
import bo.app.sx;
import bo.app.tl;
import bo.app.u90;
import bo.app.vr;
import bo.app.wr;
import bo.app.xv;

import com.braze.events.IEventSubscriber;

public final class DispatchEventSubscriber implements IEventSubscriber {
    /**
     * Fixed per instance and must match the event type the subscriber is registered for; for
     * example, kind 3 needs p20 events, or the cast throws ClassCastException.
     */
    public final int kind;
    public final xv owner;

    public DispatchEventSubscriber(xv dispatcher, int i) {
        this.kind = i;
        this.owner = dispatcher;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        int i = this.kind;
        xv dispatcher = this.owner;
        switch (i) {
            case 0:
                // The cast type decides which xv.a overload the compiler binds, so the cast is the
                // only thing separating the cases.
                xv.a(dispatcher, (sx) event);
                return;
            case 1:
                xv.a(dispatcher, (pa0) event);
                return;
            case 2:
                xv.a(dispatcher, (ma0) event);
                return;
            case 3:
                xv.a(dispatcher, (p20) event);
                return;
            case 4:
                xv.a(dispatcher, (gz) event);
                return;
            case 5:
                xv.a(dispatcher, (h40) event);
                return;
            case 6:
                xv.a(dispatcher, (hd0) event);
                return;
            case 7:
                xv.a(dispatcher, (gb0) event);
                return;
            case 8:
                xv.a(dispatcher, (jd0) event);
                return;
            case 9:
                xv.a(dispatcher, (vr) event);
                return;
            case 10:
                xv.a(dispatcher, (tl) event);
                return;
            case 11:
                xv.a(dispatcher, (qa0) event);
                return;
            case 12:
                xv.a(dispatcher, (wr) event);
                return;
            case 13:
                xv.a(dispatcher, (qf0) event);
                return;
            case 14:
                xv.a(dispatcher, (u90) event);
                return;
            // Covers 15 and any other unlisted value, negatives included.
            default:
                xv.a(dispatcher, (of0) event);
                return;
        }
    }
}
