// Stand-in for the game, not the game itself: the player on the client.
package net.minecraft.client.player

import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.InventoryMenu

class LocalPlayer {
    @JvmField val inventory = Inventory()
    @JvmField val inventoryMenu = InventoryMenu(inventory)
    @JvmField var containerMenu: AbstractContainerMenu = inventoryMenu
}
