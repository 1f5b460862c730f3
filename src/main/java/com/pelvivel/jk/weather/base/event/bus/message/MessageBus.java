package com.pelvivel.jk.weather.base.event.bus.message;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide message bus: posts a (key, value) message, e.g. "msg_update_notification", to every
 * registered listener, on the poster's thread.
 */
public class MessageBus {
    private static final MessageBus INSTANCE = new MessageBus();

    /**
     * Copy-on-write, so a listener may unregister itself while a message is being delivered.
     */
    private final CopyOnWriteArrayList<OnMessageListener> listeners = new CopyOnWriteArrayList<>();

    public interface OnMessageListener {
        void onMessage(String key, Object value);
    }

    private MessageBus() {
    }

    public static MessageBus getInstance() {
        return INSTANCE;
    }

    public void register(OnMessageListener listener) {
        // Null and already registered listeners are ignored, so repeated register calls do not
        // cause double delivery.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(OnMessageListener listener) {
        // Removing a listener that is not registered does nothing.
        listeners.remove(listener);
    }

    public void sendMessage(String key, Object value) {
        // Iterates a snapshot, so listeners added during delivery get only later messages; an
        // exception from a listener stops delivery to the rest.
        for (OnMessageListener listener : listeners) {
            listener.onMessage(key, value);
        }
    }
}
