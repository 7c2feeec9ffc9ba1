// Stand-in for the mod loader, not the loader itself: its event bus.
package net.minecraftforge.common

import net.minecraftforge.eventbus.api.EventBus

object MinecraftForge {
    @JvmField val EVENT_BUS = EventBus()
}
