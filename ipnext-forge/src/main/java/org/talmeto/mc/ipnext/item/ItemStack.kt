package org.talmeto.mc.ipnext.item

import net.minecraft.world.item.Item

/** An item and its damage; with [ignoreDurability] on, the damage is left out of equality. */
class ItemType(val item: Item?, val damage: Int = 0) {
    var ignoreDurability = false

    val isEmpty get() = item == null
    val maxCount get() = item?.maxStackSize ?: 0

    override fun equals(other: Any?) = other is ItemType && item == other.item &&
        (damage == other.damage || ignoreDurability || other.ignoreDurability)

    override fun hashCode() = item.hashCode()
}

class ItemStack(var itemType: ItemType, var count: Int)

val ItemStack.isEmpty get() = itemType.isEmpty || count <= 0
val ItemStack.isFull get() = count >= itemType.maxCount

/** Moves one item from this stack into [other], which takes this stack's type when empty. */
fun ItemStack.transferOneTo(other: ItemStack) {
    if (other.isEmpty) {
        other.itemType = itemType
        other.count = 0
    }
    other.count++
    count--
}
