/*
 * Describes groups of slots as rules evaluated against a menu, so one rule finds the right slots
 * in any screen. Areas are indices into the menu's slot list; rules combine with plus, a union
 * that keeps first-seen order without duplicates, and minus, a difference.
 */
package org.talmeto.mc.ipnext.inventory

import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.CraftingContainer
import net.minecraft.world.inventory.ResultContainer
import net.minecraft.world.inventory.Slot
import org.talmeto.mc.ipnext.ingame.vFocusedSlot

/** Indices into a menu's slot list. */
class ItemArea(val slotIndices: List<Int>)

/** A rule that picks an area of slots out of a menu. */
fun interface AreaType {
    fun getItemArea(menu: AbstractContainerMenu, slots: List<Slot>): ItemArea

    operator fun plus(other: AreaType) = AreaType { menu, slots ->
        ItemArea((getItemArea(menu, slots).slotIndices + other.getItemArea(menu, slots).slotIndices).distinct())
    }

    operator fun minus(other: AreaType) = AreaType { menu, slots ->
        ItemArea(getItemArea(menu, slots).slotIndices - other.getItemArea(menu, slots).slotIndices.toSet())
    }
}

object AreaTypes {
    /** Indices in the player Inventory that the player locked. */
    val lockedSlotIndices = mutableSetOf<Int>()

    private fun slotsWhere(test: (Slot) -> Boolean) =
        AreaType { _, slots -> ItemArea(slots.indices.filter { test(slots[it]) }) }

    /**
     * containerSlot counts within the player's Inventory, so 0..8 finds the hotbar wherever a menu
     * shows it, such as slots 54-62 in a chest.
     */
    private fun playerSlots(indices: Iterable<Int>) =
        slotsWhere { it.container is Inventory && it.containerSlot in indices }

    /**
     * Evaluated each time, so it follows the mouse; empty when nothing is hovered.
     */
    val focusedSlot = AreaType { _, _ -> ItemArea(listOfNotNull(vFocusedSlot()?.index)) }
    val playerHotbar = playerSlots(0..8)
    val playerStorage = playerSlots(9..35)
    val craftingIngredient = slotsWhere { it.container is CraftingContainer }
    val itemStorage = slotsWhere { it.container !is Inventory && it.container !is CraftingContainer && it.container !is ResultContainer }
    /**
     * Checks the live set, so locks added later still count.
     */
    val lockedSlots = playerSlots(lockedSlotIndices)
}
