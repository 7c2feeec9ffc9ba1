/*
 * Plans inventory changes on copies and carries them out with clicks. tracker() gives the block a
 * TrackerDsl whose areas resolve to SubTrackers over converted copies of the open menu's stacks;
 * the block edits those copies, and tracker() then clicks items from slots that must give into
 * slots that should gain, until no further move is possible.
 */
package org.talmeto.mc.ipnext.inventory

import net.minecraft.world.inventory.AbstractContainerMenu
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipnext.ingame.get_itemStack_
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.isEmpty

object AdvancedContainer {
    /** A view of some of the tracked stacks, in area order. */
    class SubTracker(val slots: List<ItemStack>)

    class TrackerDsl(private val menu: AbstractContainerMenu) {
        /**
         * SubTrackers hold these same objects, so edits made through them land here.
         */
        val stacks = menu.slots.map { it.get_itemStack_() }

        operator fun get(areaType: AreaType) = areaType.getItemArea(menu, menu.slots)
        fun getAsSubTracker(area: ItemArea) = SubTracker(area.slotIndices.map { stacks[it] })
    }

    /** Runs [block] on copies of the open menu's stacks, then makes the changes real with pickup clicks. */
    fun tracker(block: TrackerDsl.() -> Unit) {
        val menu = Vanilla.container()
        val now = menu.slots.map { it.get_itemStack_() }
        val wanted = TrackerDsl(menu).apply(block).stacks
        fun sameType(a: ItemStack, b: ItemStack) = a.isEmpty || b.isEmpty || a.itemType == b.itemType
        // what each slot still has to give: its loss, or all it held when its item changes
        val toGive = now.indices.map { if (sameType(now[it], wanted[it])) now[it].count - wanted[it].count else now[it].count }
            .toIntArray()
        // Passes repeat because a target holding another item opens up only after it is emptied as
        // a source; each move spends part of a finite toGive, so passes stop once one moves
        // nothing.
        do {
            var moved = false
            for (target in now.indices) for (source in now.indices) {
                val want = wanted[target]
                if (want.isEmpty || !sameType(now[target], want) || toGive[source] <= 0) continue
                if (now[source].itemType != want.itemType) continue
                val has = if (now[target].isEmpty) 0 else now[target].count
                // For example, a source owing 20 and a target wanting 64 with 59 held gives n = 5.
                val n = minOf(toGive[source], want.count - has)
                if (n <= 0) continue
                // Picks up the whole source stack; in each branch the clicks that follow place n
                // on the target and return any rest to the source.
                ContainerClicker.leftClick(source)
                when {
                    n == now[source].count -> ContainerClicker.leftClick(target)
                    has + n == want.itemType.maxCount -> {
                        ContainerClicker.leftClick(target)
                        ContainerClicker.leftClick(source)
                    }
                    else -> {
                        repeat(n) { ContainerClicker.rightClick(target) }
                        ContainerClicker.leftClick(source)
                    }
                }
                if (now[target].isEmpty) now[target].itemType = want.itemType
                // The snapshot follows the clicks, so later pairs see the current counts.
                now[target].count = has + n
                now[source].count -= n
                toGive[source] -= n
                moved = true
            }
        } while (moved)
    }
}
