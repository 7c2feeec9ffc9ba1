/*
 * Classifies the open menu into a set of kinds, since one menu can be several: creative comes from
 * the screen, crafting from having a crafting grid, and storage from being a chest or else from
 * having slots outside the player, crafting and result containers.
 */
package org.talmeto.mc.ipnext.inventory

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.ChestMenu

enum class ContainerType { CREATIVE, SORTABLE_STORAGE, NO_SORTING_STORAGE, CRAFTING }

object ContainerTypes {
    fun getTypes(menu: AbstractContainerMenu): Set<ContainerType> = buildSet {
        if (Minecraft.getInstance().screen is CreativeModeInventoryScreen) add(ContainerType.CREATIVE)
        if (AreaTypes.craftingIngredient.getItemArea(menu, menu.slots).slotIndices.isNotEmpty()) add(ContainerType.CRAFTING)
        if (menu is ChestMenu) {
            add(ContainerType.SORTABLE_STORAGE)
        } else if (AreaTypes.itemStorage.getItemArea(menu, menu.slots).slotIndices.isNotEmpty()) {
            add(ContainerType.NO_SORTING_STORAGE)
        }
    }
}
