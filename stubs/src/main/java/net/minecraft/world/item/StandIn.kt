// Stand-in for the game, not the game itself: items and item stacks.
package net.minecraft.world.item

class Item(val maxStackSize: Int = 64)

class ItemStack(val item: Item, var count: Int, var damageValue: Int = 0) {
    val isEmpty get() = count <= 0

    fun copy() = ItemStack(item, count, damageValue)

    companion object {
        @JvmField val EMPTY = ItemStack(Item(), 0)
    }
}
