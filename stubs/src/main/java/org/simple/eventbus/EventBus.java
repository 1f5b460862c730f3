// Stand-in for AndroidEventBus (org.simple.eventbus), not served by any registry: registers
// objects, finds their @Subscriber methods and delivers each posted event to every registered
// method whose parameter type accepts it (and whose tag is the default one, the only tag posted),
// on the thread its ThreadMode asks for.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class EventBus {

    static final String DEFAULT_TAG = "default_tag";

    private static final EventBus DEFAULT = new EventBus();

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final ExecutorService asyncExecutor = Executors.newSingleThreadExecutor();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    return;
                }
            }
            Set<String> seen = new HashSet<>();
            List<Subscription> found = new ArrayList<>();
            for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
                for (Method m : c.getDeclaredMethods()) {
                    Subscriber annotation = m.getAnnotation(Subscriber.class);
                    Class<?>[] params = m.getParameterTypes();
                    if (annotation == null || params.length != 1 || Modifier.isStatic(m.getModifiers())) {
                        continue;
                    }
                    // A method overridden in a subclass is registered once, as the subclass declares it.
                    if (!seen.add(m.getName() + "(" + params[0].getName() + ")")) {
                        continue;
                    }
                    m.setAccessible(true);
                    found.add(new Subscription(subscriber, m, params[0], annotation.tag(), annotation.mode()));
                }
            }
            subscriptions.addAll(found);
        }
    }

    public void unregister(Object subscriber) {
        synchronized (subscriptions) {
            for (Subscription s : subscriptions) {
                if (s.subscriber == subscriber) {
                    subscriptions.remove(s);
                }
            }
        }
    }

    public void post(Object event) {
        for (final Subscription s : subscriptions) {
            // Only the default tag is ever matched, because this stub has only the untagged post,
            // unlike AndroidEventBus, whose post(event, tag) reaches methods subscribed with that
            // tag; here a method with any other tag never receives an event.
            if (!DEFAULT_TAG.equals(s.tag) || !s.eventType.isInstance(event)) {
                continue;
            }
            final Object e = event;
            switch (s.mode) {
                case POST:
                    s.invoke(e);
                    break;
                case ASYNC:
                    asyncExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            s.invokeIfRegistered(e);
                        }
                    });
                    break;
                case MAIN:
                default:
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        s.invoke(e);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                s.invokeIfRegistered(e);
                            }
                        });
                    }
                    break;
            }
        }
    }

    private final class Subscription {
        final Object subscriber;
        final Method method;
        final Class<?> eventType;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, Class<?> eventType, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.eventType = eventType;
            this.tag = tag;
            this.mode = mode;
        }

        /** A delivery queued for another thread is dropped if the subscriber unregistered meanwhile. */
        void invokeIfRegistered(Object event) {
            if (subscriptions.contains(this)) {
                invoke(event);
            }
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                if (cause instanceof Error) {
                    throw (Error) cause;
                }
                throw new RuntimeException(cause);
            }
        }
    }
}
