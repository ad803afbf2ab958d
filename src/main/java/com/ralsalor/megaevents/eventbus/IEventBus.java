/*
 * Contract for a bus that registers and unregisters listener objects and activates events.
 */
package com.ralsalor.megaevents.eventbus;

import com.ralsalor.megaevents.event.Event;

public interface IEventBus {
    void register(Object object);
    void unregister(Object object);
    <T extends Event<T>> void activate(T event);
}
