/*
 * Registers an instance whose annotated method receives Hello events, fires one, and prints
 * whether the subscriber cancelled it; because the subscriber calls cancel, the last line prints
 * true.
 */
import com.ralsalor.megaevents.event.Event;
import com.ralsalor.megaevents.eventbus.EventSubscriber;
import com.ralsalor.megaevents.eventbus.impl.EventBus;

public class Example {
    static class Hello extends Event<Hello> {}

    @EventSubscriber(event = Hello.class)
    void onHello(Hello hello) {
        System.out.println("received " + hello.getClass().getSimpleName());
        hello.cancel();
    }

    public static void main(String[] args) {
        EventBus bus = new EventBus();
        bus.register(new Example());
        Hello hello = new Hello();
        bus.activate(hello);
        System.out.println("cancelled: " + hello.isCancelled());
    }
}
