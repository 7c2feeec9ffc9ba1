// Stand-in for the game, not the game itself: empty types under its names, and item containers.
package net.minecraft.world

import net.minecraft.world.item.ItemStack

enum class LightType
class World

interface Container {
    fun getItem(slot: Int): ItemStack
    fun setItem(slot: Int, stack: ItemStack)
}

open class SimpleContainer(size: Int) : Container {
    private val items = Array(size) { ItemStack.EMPTY }

    override fun getItem(slot: Int) = items[slot]
    override fun setItem(slot: Int, stack: ItemStack) {
        items[slot] = stack
    }
}
