/*
 * Process-wide publish and subscribe: listeners register per EventType, and publish calls every
 * listener of that type, in subscription order, on the publishing thread. The subscriber map is
 * guarded by its own lock. publish copies the list under that lock and calls the listeners outside
 * it, so a listener can subscribe during a callback without deadlock or concurrent modification. A
 * listener added that way is not called for the event being dispatched.
 */
package event.bus;

import androidx.collection.ArrayMap;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class EventBus {
    private static EventBus instance;
    final Map<EventType, List<EventListener>> subscribers = new ArrayMap<>();

    protected EventBus() {
    }

    /**
     * Synchronized on the class so concurrent first calls create only one instance.
     */
    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void init() {
    }

    public void subscribe(EventListener callback, EventType eventType) {
        synchronized (this.subscribers) {
            List<EventListener> callbackList;
            if (!this.subscribers.containsKey(eventType)) {
                callbackList = new LinkedList<>();
                this.subscribers.put(eventType, callbackList);
            } else {
                callbackList = this.subscribers.get(eventType);
            }

            // Uses equals, so subscribing the same listener twice for one type still calls it once
            // per event.
            if (!callbackList.contains(callback)) {
                callbackList.add(callback);
            }
        }
    }

    public void publish(EventType eventType, Object obj) {
        List<EventListener> callbackList;
        synchronized (this.subscribers) {
            List<EventListener> callbackListForNotification = this.subscribers.get(eventType);
            // The copy is a snapshot; subscriptions made after this point do not affect this
            // dispatch.
            callbackList = callbackListForNotification != null ? new LinkedList<>(callbackListForNotification) : null;
        }

        if (callbackList != null) {
            for (EventListener listener : callbackList) {
                listener.onEvent(eventType, obj);
            }
        }
    }
}
