/*
 * Braze subscriber whose owner type changes with kind: 0 pairs an mf owner with t80 events, 1 an
 * n60 with o60, 2 a pc_2 with ma0, and any other kind a ur with lr.
 */
package app.subscribers;

import bo.app.lr;
import bo.app.ma0;
import bo.app.mf;
import bo.app.n60;
import bo.app.o60;
import bo.app.pc_2;
import bo.app.t80;
import bo.app.ur;

import com.braze.events.IEventSubscriber;

public final class MultiTargetEventSubscriber implements IEventSubscriber {
    public final int kind;
    /**
     * Typed as Object because its class depends on kind; a mismatched owner throws
     * ClassCastException when trigger runs, not at construction.
     */
    public final Object owner;

    public MultiTargetEventSubscriber(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        int i = this.kind;
        Object obj = this.owner;
        switch (i) {
            case 0:
                mf.a((mf) obj, (t80) event);
                return;
            case 1:
                n60.a((n60) obj, (o60) event);
                return;
            case 2:
                pc_2.a((pc_2) obj, (ma0) event);
                return;
            default:
                ur.a((ur) obj, (lr) event);
                return;
        }
    }
}
