/*
 * Holds, for one event class, the registered methods and an invoke callback that does nothing
 * until replaced through the generated setter.
 */
package com.ralsalor.megaevents.event;

import com.ralsalor.megaevents.eventbus.impl.RegisteredMethod;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class EventDispatcher<T extends Event<T>> {
    /**
     * A copy-on-write list lets callers iterate over a snapshot while entries are added or
     * removed.
     */
    private final List<RegisteredMethod> registeredList = new CopyOnWriteArrayList<>();

    private Consumer<List<Object>> invokeConsumer = args -> {};

    private final Class<T> eventClass;

    public EventDispatcher(Class<T> eventClass) {
        this.eventClass = eventClass;
    }
}
