/*
 * Shared test fixtures: three items, open() for a fresh start, and helpers that place stacks,
 * hover a slot and read a screen back as text. The settings, the lock set and the held keys are
 * process-wide, so every test begins with open() to shed what an earlier test changed.
 */
package org.talmeto.mc.invtemu

import com.mojang.blaze3d.platform.InputConstants
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.client.gui.screens.inventory.ContainerScreen
import net.minecraft.client.player.LocalPlayer
import net.minecraft.world.SimpleContainer
import net.minecraft.world.inventory.ChestMenu
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import org.talmeto.mc.ipnext.config.LockedSlotsSettings
import org.talmeto.mc.ipnext.config.ModSettings
import org.talmeto.mc.ipnext.inventory.AreaTypes

val stone = Item()
val dirt = Item()
val sword = Item(1)
/**
 * An item missing from this map prints as null in contents().
 */
private val names = mapOf(stone to "stone", dirt to "dirt", sword to "sword")

/** A new player, settings off, no keys held, looking at [screen]: by default a chest (slots 0-26, storage 27-53, hotbar 54-62). */
fun open(
    screen: (LocalPlayer) -> AbstractContainerScreen = { ContainerScreen(ChestMenu(1, it.inventory, SimpleContainer(27), 3)) },
): AbstractContainerScreen {
    ModSettings.IGNORE_DURABILITY.booleanValue = false
    ModSettings.ADD_INTERVAL_BETWEEN_CLICKS.booleanValue = false
    LockedSlotsSettings.LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY.booleanValue = false
    AreaTypes.lockedSlotIndices.clear()
    InputConstants.heldKeys.clear()
    val minecraft = Minecraft.getInstance()
    // A new player, whose inventory the new screen's menu is built on.
    minecraft.player = LocalPlayer()
    // setScreen also makes the screen's menu the player's open menu, which the actions reach
    // through Vanilla.container().
    return screen(minecraft.player!!).also { minecraft.setScreen(it) }
}

fun AbstractContainerScreen.put(slot: Int, item: Item, count: Int, damage: Int = 0) {
    // Sets the stack directly, with no click, so it only arranges a test's starting state.
    menu.slots[slot].item = ItemStack(item, count, damage)
}

fun AbstractContainerScreen.hover(slot: Int) {
    hoveredSlot = menu.slots[slot]
}

/** Each non-empty slot id, and -1 for the cursor, to "item count" (and "damage N" when damaged). */
fun AbstractContainerScreen.contents(): Map<Int, String> =
    (menu.slots.map { it.index to it.item } + (-1 to menu.carried)).filter { !it.second.isEmpty }
        .associate { (id, stack) ->
            id to "${names[stack.item]} ${stack.count}" + if (stack.damageValue > 0) " damage ${stack.damageValue}" else ""
        }
