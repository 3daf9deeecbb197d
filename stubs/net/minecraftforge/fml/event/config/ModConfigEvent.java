// Stand-in for Forge 47's ModConfigEvent (not Forge's code): posted on the mod bus when a config loads.
package net.minecraftforge.fml.event.config;

import net.minecraftforge.eventbus.api.Event;

public class ModConfigEvent extends Event {
    public static class Loading extends ModConfigEvent {
    }
}
