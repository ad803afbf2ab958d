/*
 * Checks priority order, the invoke consumer, unregistration and exception propagation by
 * recording every call in a shared list.
 */
package com.ralsalor.megaevents.eventbus.impl;

import com.ralsalor.megaevents.event.Event;
import com.ralsalor.megaevents.eventbus.EventSubscriber;
import com.ralsalor.megaevents.exeptions.InvokeRegisteredMethodException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.*;

public class EventBusTest {
    static class Ping extends Event<Ping> {}

    final EventBus bus = new EventBus();
    final List<Object> calls = new ArrayList<>();

    @EventSubscriber(event = Ping.class)
    private void last(Ping ping) {
        calls.add(ping.isCancelled());
    }

    @EventSubscriber(event = Ping.class, priority = 1)
    void first(Ping ping) {
        calls.add(ping.isCancelled());
        ping.cancel();
    }

    @Test
    public void subscribersRunByPriorityUntilUnregistered() {
        Ping ping = new Ping();
        // No dispatcher exists yet, so nothing is recorded.
        bus.activate(ping);
        // Registered before this instance, so this listener runs after first (priority 1) and
        // before last (priority 0).
        var listener = new LambdaListener<>(Ping.class, calls::add);
        bus.register(listener);
        bus.register(this);
        bus.getDispatchers().get(Ping.class).setInvokeConsumer(calls::add);
        bus.activate(ping);
        bus.unregister(this);
        bus.unregister(listener);
        bus.activate(ping);
        // The invoke consumer records the argument list, first records false and cancels, the
        // lambda records the ping, and last records true; after unregistering, only the consumer
        // still records.
        assertEquals(List.of(List.of(ping), false, ping, true, List.of(ping)), calls);
    }

    @Test
    public void subscriberExceptionReachesCaller() {
        bus.register(new LambdaListener<>(Ping.class, ping -> {
            throw new IllegalStateException("boom");
        }));
        // The message from the subscriber's exception is expected on the thrown exception.
        assertEquals("boom", assertThrows(InvokeRegisteredMethodException.class, () -> bus.activate(new Ping())).getMessage());
    }
}
