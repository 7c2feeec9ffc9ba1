// Stand-in for the game, not the game itself: clicks are applied on the client's own menu.
package net.minecraft.client.multiplayer

import net.minecraft.client.player.LocalPlayer
import net.minecraft.world.inventory.ClickType

class MultiPlayerGameMode {
    fun handleInventoryMouseClick(containerId: Int, slotId: Int, button: Int, clickType: ClickType, player: LocalPlayer) {
        val menu = player.containerMenu
        if (menu.containerId == containerId) menu.clicked(slotId, button, clickType, player)
    }
}
