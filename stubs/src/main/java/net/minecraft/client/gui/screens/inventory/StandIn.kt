// Stand-in for the game, not the game itself: the container screens, with the slot under the mouse.
package net.minecraft.client.gui.screens.inventory

import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.player.LocalPlayer
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.ChestMenu
import net.minecraft.world.inventory.Slot

open class AbstractContainerScreen(@JvmField val menu: AbstractContainerMenu) : Screen() {
    @JvmField var hoveredSlot: Slot? = null

    fun getSlotUnderMouse() = hoveredSlot
}

class InventoryScreen(player: LocalPlayer) : AbstractContainerScreen(player.inventoryMenu)

class ContainerScreen(menu: ChestMenu) : AbstractContainerScreen(menu)

class CreativeModeInventoryScreen(player: LocalPlayer) : AbstractContainerScreen(player.inventoryMenu)
