package events;

/**
 * Delivers one bus event to the subscriber it was made for.
 */
public interface EventCallback {
    void dispatchEvent(Object o);
}
