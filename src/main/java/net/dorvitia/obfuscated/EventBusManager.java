/*
 * Builds one lazily created EventBus whose subscriber index works by reflection: for each
 * subscriber class, the methods carrying EventSubscribe become its subscriber methods with the
 * annotation's thread mode.
 */
package net.dorvitia.obfuscated;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: greenrobot's EventBus, whose subscribers are the methods marked
 * {@link EventSubscribe}.
 */
public final class EventBusManager {
    private static EventBus instance;

    private EventBusManager() {
    }

    /**
     * synchronized, so two threads calling at once can't both build a bus.
     */
    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = EventBus.builder().addIndex(EventBusManager::findSubscriber).build();
        }
        return instance;
    }

    private static SubscriberInfo findSubscriber(Class<?> subscriberClass) {
        List<SubscriberMethodInfo> methods = new ArrayList<>();
        for (Method method : subscriberClass.getDeclaredMethods()) {
            EventSubscribe subscribe = method.getAnnotation(EventSubscribe.class);
            if (subscribe != null) {
                // The event type is taken from the first parameter, so an annotated method needs
                // at least one.
                methods.add(new SubscriberMethodInfo(method.getName(), method.getParameterTypes()[0], subscribe.threadMode()));
            }
        }
        // The true flag lets EventBus also check the superclass; null when nothing is annotated
        // sends EventBus to its own reflection search for that class.
        return methods.isEmpty() ? null : new SimpleSubscriberInfo(subscriberClass, true, methods.toArray(new SubscriberMethodInfo[0]));
    }
}
