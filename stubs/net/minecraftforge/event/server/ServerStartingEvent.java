// Stand-in for Forge 47's ServerStartingEvent (not Forge's code).
package net.minecraftforge.event.server;

import net.minecraftforge.eventbus.api.Event;

public class ServerStartingEvent extends Event {
}
