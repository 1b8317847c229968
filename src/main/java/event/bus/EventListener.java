/*
 * Receives each event EventBus publishes for a type it has subscribed to.
 */
package event.bus;

public interface EventListener {
    void onEvent(EventType eventType, Object obj);
}
