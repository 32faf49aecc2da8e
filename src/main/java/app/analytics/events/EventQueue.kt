package app.analytics.events

import java.util.concurrent.ArrayBlockingQueue

class EventQueue(channel: EventChannel) {
    val lock = Any()
    /**
     * The capacity is fixed at 512. offer never waits, so later events are dropped once it is
     * full.
     */
    val queue = ArrayBlockingQueue<Event>(512)

    /**
     * Adds the event to the queue; the event is dropped when the queue is full.
     */
    fun enqueue(event: Event) {
        synchronized(lock) {
            queue.offer(event)
        }
    }
}
