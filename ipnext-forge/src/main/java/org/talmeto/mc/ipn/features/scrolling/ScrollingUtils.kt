package org.talmeto.mc.ipn.features.scrolling

import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipnext.ingame.vFocusedSlot
import org.talmeto.mc.ipnext.inventory.AdvancedContainer
import org.talmeto.mc.ipnext.inventory.AreaTypes
import org.talmeto.mc.ipnext.item.isEmpty
import org.talmeto.mc.ipnext.item.isFull
import org.talmeto.mc.ipnext.item.transferOneTo

enum class ScrollDirection { TO_PLAYER, TO_CHEST }

object ScrollingUtils {
    /**
     * Moves one item of the focused slot into the first slot on [direction]'s side with the same
     * item and room, else the first empty one. With [checkLocked], a locked focused slot gives nothing.
     */
    fun scrollSingleItemThrow(direction: ScrollDirection, checkLocked: Boolean = false) {
        val focused = vFocusedSlot() ?: return
        val menu = Vanilla.container()
        if (checkLocked && focused.index in AreaTypes.lockedSlots.getItemArea(menu, menu.slots).slotIndices) return
        val side = if (direction == ScrollDirection.TO_CHEST) {
            AreaTypes.itemStorage
        } else {
            AreaTypes.playerStorage + AreaTypes.playerHotbar
        }
        AdvancedContainer.tracker {
            val from = getAsSubTracker(this[AreaTypes.focusedSlot]).slots.single()
            val dest = getAsSubTracker(this[side]).slots
            val to = dest.firstOrNull { !it.isEmpty && it.itemType == from.itemType && !it.isFull }
                ?: dest.firstOrNull { it.isEmpty }
            if (!from.isEmpty && to != null) from.transferOneTo(to)
        }
    }
}
