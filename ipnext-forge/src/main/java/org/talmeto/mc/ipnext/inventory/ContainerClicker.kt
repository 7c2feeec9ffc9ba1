package org.talmeto.mc.ipnext.inventory

import net.minecraft.client.Minecraft
import net.minecraft.world.inventory.ClickType
import net.minecraft.world.inventory.Slot
import org.talmeto.mc.common.vanilla.Vanilla

/** Sends clicks on the open menu through the game. */
object ContainerClicker {
    private fun click(slotId: Int, button: Int, clickType: ClickType) {
        val minecraft = Minecraft.getInstance()
        val player = minecraft.player ?: return
        minecraft.gameMode?.handleInventoryMouseClick(Vanilla.container().containerId, slotId, button, clickType, player)
    }

    fun leftClick(slotId: Int) = click(slotId, 0, ClickType.PICKUP)
    fun rightClick(slotId: Int) = click(slotId, 1, ClickType.PICKUP)
    fun qClick(slotId: Int) = click(slotId, 0, ClickType.QUICK_MOVE)

    /** Quick-moves each slot id in order, [interval] ms apart (0: back to back). */
    fun executeQClicks(slots: Map<Int, Slot>, interval: Int) {
        slots.keys.forEachIndexed { i, slotId ->
            if (i > 0 && interval > 0) Thread.sleep(interval.toLong())
            qClick(slotId)
        }
    }
}
