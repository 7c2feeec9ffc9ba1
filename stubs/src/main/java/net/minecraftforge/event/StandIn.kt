// Stand-in for the mod loader, not the loader itself: the client tick event.
package net.minecraftforge.event

open class TickEvent(@JvmField val phase: Phase) {
    enum class Phase { START, END }

    class ClientTickEvent(phase: Phase) : TickEvent(phase)
}
