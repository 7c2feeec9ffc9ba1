/*
 * Adapts the game's menus, slots and stacks to the add-on's own ItemStack: accessor functions, the
 * cursor stack, the hovered slot and the converter. Each conversion builds a new ItemStack, so
 * editing it leaves the game's slot untouched.
 */
package org.talmeto.mc.ipnext.ingame

import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.Slot
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.ItemType
import net.minecraft.world.item.ItemStack as VanillaItemStack

fun AbstractContainerMenu.get_slots_(): List<Slot> = slots
fun Slot.get_id_() = index
fun Slot.get_inventory_() = container
fun Slot.get_itemStack_() = item.toItemStack()

/** The stack on the cursor. */
fun vCursorStack() = Vanilla.container().carried.toItemStack()

/** The slot under the mouse on the open container screen, or null. */
fun vFocusedSlot(): Slot? = (Minecraft.getInstance().screen as? AbstractContainerScreen)?.getSlotUnderMouse()

/**
 * An empty game stack gets a null item, so it converts to an empty type.
 */
private fun VanillaItemStack.toItemStack() = ItemStack(ItemType(if (isEmpty) null else item, damageValue), count)
