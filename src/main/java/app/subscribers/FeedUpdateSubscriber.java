/*
 * Braze subscriber shared by three callbacks. Kind 0 passes a Semaphore and a Throwable to xv,
 * kind 1 passes a ListView and a FeedUpdatedEvent to a static BrazeFeedFragment method, and any
 * other kind does the same for BrazeXamarinFormsFeedFragment.
 */
package app.subscribers;

import android.widget.ListView;

import bo.app.xv;

import com.braze.events.FeedUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.BrazeFeedFragment;
import com.braze.ui.BrazeXamarinFormsFeedFragment;

import java.util.concurrent.Semaphore;

public final class FeedUpdateSubscriber implements IEventSubscriber {
    public final int kind;
    /**
     * Despite its name, this holds a Semaphore when kind is 0 and a ListView otherwise.
     */
    public final Object listView;
    public final Object owner;

    public FeedUpdateSubscriber(int i, Object obj, Object listView) {
        this.kind = i;
        this.owner = obj;
        this.listView = listView;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object event) {
        int i = this.kind;
        Object view = this.listView;
        Object target = this.owner;
        switch (i) {
            case 0:
                // For kind 0, the event argument is a Throwable rather than a Braze event.
                xv.a((xv) target, (Semaphore) view, (Throwable) event);
                return;
            case 1: {
                BrazeFeedFragment fragment = (BrazeFeedFragment) target;
                BrazeFeedFragment.p((ListView) view, (FeedUpdatedEvent) event, fragment);
                return;
            }
            default: {
                BrazeXamarinFormsFeedFragment fragment = (BrazeXamarinFormsFeedFragment) target;
                BrazeXamarinFormsFeedFragment.d((ListView) view, (FeedUpdatedEvent) event, fragment);
                return;
            }
        }
    }
}
