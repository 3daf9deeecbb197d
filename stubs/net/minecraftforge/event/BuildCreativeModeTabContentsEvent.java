// Stand-in for Forge 47's BuildCreativeModeTabContentsEvent (not Forge's code).
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus once a creative tab's contents are built. */
public class BuildCreativeModeTabContentsEvent extends Event {
}
