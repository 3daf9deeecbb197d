// Stand-in for Forge 47's IEventBus (not Forge's code).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** Listens for the event type that the consumer takes. */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** A Class: its static @SubscribeEvent methods; an object: its non-static ones. */
    void register(Object target);

    /** Calls each listener of the event's class or a superclass; true when the event ends cancelled. */
    boolean post(Event event);
}
