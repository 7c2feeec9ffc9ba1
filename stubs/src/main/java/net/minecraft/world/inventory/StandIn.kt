// Stand-in for the game, not the game itself: menus, their slots and the clicks on them.
package net.minecraft.world.inventory

import net.minecraft.client.player.LocalPlayer
import net.minecraft.world.Container
import net.minecraft.world.SimpleContainer
import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.item.ItemStack

enum class ClickType { PICKUP, QUICK_MOVE }

class CraftingContainer : SimpleContainer(4)
class ResultContainer : SimpleContainer(1)

/** [index] is the slot's id in its menu, [containerSlot] its index in [container]. */
class Slot(@JvmField val container: Container, val containerSlot: Int, @JvmField val index: Int) {
    var item: ItemStack
        get() = container.getItem(containerSlot)
        set(value) = container.setItem(containerSlot, value)
}

abstract class AbstractContainerMenu(@JvmField val containerId: Int) {
    @JvmField val slots = mutableListOf<Slot>()
    var carried = ItemStack.EMPTY

    protected fun addSlots(container: Container, indices: IntProgression) =
        indices.forEach { slots += Slot(container, it, slots.size) }

    /** The slots that a quick move from [slot] fills. */
    protected abstract fun quickMoveTargets(slot: Slot): List<Slot>

    /**
     * PICKUP left takes the stack, puts the cursor down, merges into the same item or swaps; PICKUP
     * right takes half or puts one down. QUICK_MOVE fills stacks of the same item, then empty slots.
     */
    fun clicked(slotId: Int, button: Int, clickType: ClickType, player: LocalPlayer) {
        val slot = slots[slotId]
        val stack = slot.item
        if (clickType == ClickType.QUICK_MOVE) {
            val targets = quickMoveTargets(slot)
            (targets.filter { sameItem(it.item, stack) } + targets.filter { it.item.isEmpty })
                .forEach { moveInto(stack, it, stack.count) }
        } else if (button == 0) {
            when {
                carried.isEmpty -> {
                    carried = stack
                    slot.item = ItemStack.EMPTY
                }
                stack.isEmpty || sameItem(stack, carried) -> moveInto(carried, slot, carried.count)
                else -> {
                    slot.item = carried
                    carried = stack
                }
            }
        } else if (carried.isEmpty) {
            carried = stack.copy().also { it.count = (stack.count + 1) / 2 }
            stack.count -= carried.count
        } else {
            moveInto(carried, slot, 1)
        }
    }

    private fun sameItem(a: ItemStack, b: ItemStack) =
        !a.isEmpty && !b.isEmpty && a.item == b.item && a.damageValue == b.damageValue

    private fun moveInto(from: ItemStack, slot: Slot, amount: Int) {
        val there = slot.item
        val room = when {
            there.isEmpty -> from.item.maxStackSize
            sameItem(there, from) -> from.item.maxStackSize - there.count
            else -> 0
        }
        val n = minOf(amount, room, from.count)
        if (n <= 0) return
        if (there.isEmpty) slot.item = from.copy().also { it.count = n } else there.count += n
        from.count -= n
    }
}

/** Chest slots, then player storage, then the hotbar. */
class ChestMenu(containerId: Int, inventory: Inventory, container: Container, rows: Int) :
    AbstractContainerMenu(containerId) {
    private val size = rows * 9

    init {
        addSlots(container, 0 until size)
        addSlots(inventory, 9..35)
        addSlots(inventory, 0..8)
    }

    override fun quickMoveTargets(slot: Slot) = if (slot.index < size) slots.drop(size) else slots.take(size)
}

/** 0 result, 1-4 crafting grid, 5-8 armour, 9-35 storage, 36-44 hotbar, 45 offhand. */
class InventoryMenu(inventory: Inventory) : AbstractContainerMenu(0) {
    init {
        addSlots(ResultContainer(), 0..0)
        addSlots(CraftingContainer(), 0..3)
        addSlots(inventory, 39 downTo 36)
        addSlots(inventory, 9..35)
        addSlots(inventory, 0..8)
        addSlots(inventory, 40..40)
    }

    /** Storage to the hotbar, every other slot to storage. */
    override fun quickMoveTargets(slot: Slot) = if (slot.index in 9..35) slots.subList(36, 45) else slots.subList(9, 36)
}
