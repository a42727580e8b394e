/*
 * Delivers one event, when run, to every listener holder in a set, skipping holders whose d flag
 * is set.
 */
package unnamed;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class EventDispatchRunnable implements Runnable {
    public final CopyOnWriteArraySet listeners;
    public final int eventIndex;
    public final ListenerSet.Event event;

    public EventDispatchRunnable(CopyOnWriteArraySet listeners, int eventIndex, ListenerSet.Event event) {
        this.listeners = listeners;
        this.eventIndex = eventIndex;
        this.event = event;
    }

    @Override
    public final void run() {
        // The fields are copied to locals first. The iterator of a CopyOnWriteArraySet walks a
        // snapshot, so holders added or removed during delivery do not affect this pass.
        CopyOnWriteArraySet holders = this.listeners;
        int index = this.eventIndex;
        ListenerSet.Event pendingEvent = this.event;
        Iterator iterator = holders.iterator();

        while(iterator.hasNext()) {
            ListenerSet.a_2 holder = (ListenerSet.a_2)iterator.next();
            if (!holder.d) {
                // An index of -1 skips recording. Any other index is added to b before c is set
                // and the event is invoked on a.
                if (index != -1) {
                    holder.b.add(Integer.valueOf(index));
                }

                holder.c = true;
                pendingEvent.invoke(holder.a);
            }
        }

    }
}
