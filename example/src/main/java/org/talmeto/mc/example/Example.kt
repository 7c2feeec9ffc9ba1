// Plays the game's part: starts the add-on as the loader does and drives it from lines on standard input.
package org.talmeto.mc.example

import com.mojang.blaze3d.platform.InputConstants
import net.minecraft.client.Minecraft
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.client.gui.screens.inventory.ContainerScreen
import net.minecraft.client.gui.screens.inventory.InventoryScreen
import net.minecraft.world.SimpleContainer
import net.minecraft.world.inventory.ChestMenu
import net.minecraft.world.item.Item
import net.minecraft.world.item.ItemStack
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.TickEvent
import org.talmeto.mc.invtemu.forge.InvTemu

/**
 * The words press accepts; getValue throws on any other word, which ends the program.
 */
private val KEYS = mapOf(
    "shift" to InputConstants.KEY_LSHIFT, "ctrl" to InputConstants.KEY_LCONTROL, "alt" to InputConstants.KEY_LALT,
    "w" to InputConstants.KEY_W, "s" to InputConstants.KEY_S, "space" to InputConstants.KEY_SPACE, "r" to InputConstants.KEY_R,
)

/** chest | put SLOT ITEM COUNT [DAMAGE] | hover SLOT | press [shift|ctrl|alt] KEY | show */
fun main() {
    // Registers the add-on on Forge's event bus as the loader would, so the ticks that press posts
    // reach it.
    InvTemu()
    val minecraft = Minecraft.getInstance()
    val player = minecraft.player!!
    // Items by the name given in put, each created on first use; show maps a slot's item back to
    // its name through these entries.
    val items = mutableMapOf<String, Item>()
    // A container screen has to be open before the first line, since every line casts the current
    // screen.
    minecraft.setScreen(InventoryScreen(player))
    for (line in generateSequence(::readLine)) {
        // Trimming keeps leading spaces from giving an empty first word; a blank line gives one
        // empty word, which the "" branch skips.
        val words = line.trim().split(Regex("\\s+"))
        val screen = minecraft.screen as AbstractContainerScreen
        // In put, damage defaults to 0: "put 0 stone 3" sets slot 0 to 3 undamaged stone.
        when (words[0]) {
            "chest" -> minecraft.setScreen(ContainerScreen(ChestMenu(1, player.inventory, SimpleContainer(27), 3)))
            "put" -> screen.menu.slots[words[1].toInt()].item =
                ItemStack(items.getOrPut(words[2]) { Item() }, words[3].toInt(), words.getOrElse(4) { "0" }.toInt())
            "hover" -> screen.hoveredSlot = screen.menu.slots[words[1].toInt()]
            "press" -> {
                val keys = words.drop(1).map { KEYS.getValue(it) }
                InputConstants.heldKeys += keys
                // START then END: the add-on first notes the newly held key, then runs its
                // shortcut.
                MinecraftForge.EVENT_BUS.post(TickEvent.ClientTickEvent(TickEvent.Phase.START))
                MinecraftForge.EVENT_BUS.post(TickEvent.ClientTickEvent(TickEvent.Phase.END))
                // Released after one tick, so the next press is again a new key-down.
                InputConstants.heldKeys -= keys.toSet()
            }
            "show" -> for (slot in screen.menu.slots) {
                val stack = slot.item
                val name = items.entries.firstOrNull { it.value == stack.item }?.key
                if (!stack.isEmpty) println("${slot.index} $name ${stack.count}" + if (stack.damageValue > 0) " damage ${stack.damageValue}" else "")
            }
            "" -> {}
            else -> println("unknown: $line")
        }
    }
}
