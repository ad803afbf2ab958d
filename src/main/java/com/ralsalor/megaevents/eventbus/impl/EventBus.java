/*
 * Routes each event to the subscribers of its exact runtime class. register turns annotated
 * methods, or a LambdaListener's consumer, into RegisteredMethod entries in a per-class
 * EventDispatcher list kept in priority order; activate runs that dispatcher's invoke consumer and
 * then every entry, and unregister removes entries by target identity.
 */
package com.ralsalor.megaevents.eventbus.impl;

import com.ralsalor.megaevents.event.Event;
import com.ralsalor.megaevents.event.EventDispatcher;
import com.ralsalor.megaevents.eventbus.EventSubscriber;
import com.ralsalor.megaevents.eventbus.IEventBus;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.SneakyThrows;

@Getter
public class EventBus implements IEventBus {
    private final Map<Class<?>, EventDispatcher<?>> dispatchers = new HashMap<>();

    @SneakyThrows
    public void register(Object object) {
        if (object instanceof LambdaListener<?> lambda) {
            // The consumer is invoked reflectively through Consumer.accept, always at priority 0.
            add(lambda.getClazz(), new RegisteredMethod(lambda.getListener(), Consumer.class.getMethod("accept", Object.class), 0));
            return;
        }
        for (Method method : object.getClass().getDeclaredMethods()) {
            EventSubscriber subscriber = method.getAnnotation(EventSubscriber.class);
            if (subscriber == null)
                continue;
            method.setAccessible(true);
            for (Class<?> clazz : subscriber.event())
                add(clazz, new RegisteredMethod(object, method, subscriber.priority()));
        }
    }

    private void add(Class<?> clazz, RegisteredMethod method) {
        var list = dispatchers.computeIfAbsent(clazz, c -> new EventDispatcher(c)).getRegisteredList();
        // The insertion index is the number of entries with equal or higher priority, so higher
        // priorities run first and ties keep registration order; e.g. priorities [1, 0] plus a new
        // 0 insert at index 2.
        list.add((int) list.stream().filter(other -> other.getPriority() >= method.getPriority()).count(), method);
    }

    public void unregister(Object object) {
        Object target = object instanceof LambdaListener<?> lambda ? lambda.getListener() : object;
        dispatchers.values().forEach(dispatcher -> dispatcher.getRegisteredList().removeIf(method -> method.getObject() == target));
    }

    public <T extends Event<T>> void activate(T event) {
        // Lookup is by exact class, so an event with no subscribers of its own class is ignored.
        EventDispatcher<?> dispatcher = dispatchers.get(event.getClass());
        if (dispatcher == null)
            return;
        List<Object> args = List.of(event);
        dispatcher.getInvokeConsumer().accept(args);
        // A cancelled event still reaches later subscribers; an exception thrown by one entry
        // stops the rest.
        dispatcher.getRegisteredList().forEach(method -> method.invoke(args));
    }
}
