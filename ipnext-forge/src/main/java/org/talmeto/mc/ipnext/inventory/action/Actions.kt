package org.talmeto.mc.ipnext.inventory.action

import org.talmeto.mc.ipnext.ingame.get_itemStack_
import org.talmeto.mc.ipnext.ingame.vFocusedSlot
import org.talmeto.mc.ipnext.inventory.AdvancedContainer.SubTracker
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.isEmpty
import org.talmeto.mc.ipnext.item.isFull
import org.talmeto.mc.ipnext.item.transferOneTo

/** Moves every stack into [dest]: stacks of the same type first, then empty slots, never onto itself. */
fun SubTracker.moveAllTo(dest: SubTracker) = moveMatchingTo(dest) { true }

/** Moves the stacks of the focused slot's item type into [dest], as [moveAllTo] does. */
fun SubTracker.moveFocusMatchTo(dest: SubTracker) {
    val focused = vFocusedSlot()?.get_itemStack_() ?: return
    if (!focused.isEmpty) moveMatchingTo(dest) { it.itemType == focused.itemType }
}

private fun SubTracker.moveMatchingTo(dest: SubTracker, matches: (ItemStack) -> Boolean) {
    for (from in slots) {
        if (from.isEmpty || !matches(from)) continue
        val targets = dest.slots.filter { it !== from && !it.isEmpty && it.itemType == from.itemType } +
            dest.slots.filter { it !== from && it.isEmpty }
        for (to in targets) {
            while (!from.isEmpty && (to.isEmpty || !to.isFull)) from.transferOneTo(to)
        }
    }
}
