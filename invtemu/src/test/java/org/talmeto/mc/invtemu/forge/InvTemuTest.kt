/*
 * Runs the add-on end to end as the game would: construct it, hold keys and post client ticks on
 * Forge's event bus, then check that a shortcut runs on its tick and once per press.
 */
package org.talmeto.mc.invtemu.forge

import com.mojang.blaze3d.platform.InputConstants
import net.minecraftforge.common.MinecraftForge
import net.minecraftforge.event.TickEvent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.talmeto.mc.invtemu.contents
import org.talmeto.mc.invtemu.dirt
import org.talmeto.mc.invtemu.hover
import org.talmeto.mc.invtemu.open
import org.talmeto.mc.invtemu.put
import org.talmeto.mc.invtemu.stone

class InvTemuTest {
    private fun tick() {
        MinecraftForge.EVENT_BUS.post(TickEvent.ClientTickEvent(TickEvent.Phase.START))
        MinecraftForge.EVENT_BUS.post(TickEvent.ClientTickEvent(TickEvent.Phase.END))
    }

    /** The add-on started as the loader does, a new chest screen, and one tick with no key held. */
    private fun start() = open().also {
        InvTemu()
        // A tick with no key held, so a key held afterwards counts as newly pressed.
        tick()
    }

    @Test
    fun aShortcutRunsOnTheTick() {
        val chest = start()
        chest.put(0, stone, 10)
        chest.put(1, dirt, 5)
        chest.hover(0)
        // Shift+Space with chest slot 0 hovered sends the chest's stacks to the player's storage.
        InputConstants.heldKeys += setOf(InputConstants.KEY_LSHIFT, InputConstants.KEY_SPACE)
        tick()
        assertEquals(mapOf(27 to "stone 10", 28 to "dirt 5"), chest.contents())
    }

    @Test
    fun aHeldKeyActsOnce() {
        val chest = start()
        chest.put(27, stone, 10)
        chest.hover(27)
        InputConstants.heldKeys += InputConstants.KEY_W
        tick()
        // The second tick with W still held moves nothing, so one item moved, not two.
        tick()
        assertEquals(mapOf(0 to "stone 1", 27 to "stone 9"), chest.contents())
        InputConstants.heldKeys.clear()
        // A tick with W released resets its state, so holding it again acts again.
        tick()
        InputConstants.heldKeys += InputConstants.KEY_W
        tick()
        assertEquals(mapOf(0 to "stone 2", 27 to "stone 8"), chest.contents())
    }
}
