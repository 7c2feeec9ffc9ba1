/*
 * Calls the container actions directly, without keys or ticks, on a chest screen (chest 0-26,
 * player storage 27-53, hotbar 54-62), the inventory screen and the creative screen, then checks
 * every slot and the cursor. Each test starts with open(), so it does not depend on the order
 * tests run in.
 */
package org.talmeto.mc.invtemu.transfer

import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen
import net.minecraft.client.gui.screens.inventory.InventoryScreen
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.talmeto.mc.invtemu.contents
import org.talmeto.mc.invtemu.dirt
import org.talmeto.mc.invtemu.hover
import org.talmeto.mc.invtemu.open
import org.talmeto.mc.invtemu.put
import org.talmeto.mc.invtemu.stone
import org.talmeto.mc.invtemu.sword
import org.talmeto.mc.ipnext.config.LockedSlotsSettings
import org.talmeto.mc.ipnext.config.ModSettings
import org.talmeto.mc.ipnext.inventory.AreaTypes

class ContainerActionsTest {
    @Test
    fun transferFocusedMovesToTheOppositeArea() {
        val chest = open()
        chest.put(0, stone, 10)
        chest.put(1, dirt, 5)
        chest.put(2, stone, 3)
        chest.hover(0)
        assertTrue(ContainerActions.transferFocusedStack())
        // Transferring the stack in 0 takes slot 2's stone too: 10 + 3 = 13 land in 27, and the
        // dirt stays.
        assertEquals(mapOf(1 to "dirt 5", 27 to "stone 13"), chest.contents())
        assertTrue(ContainerActions.transferFocusedSlot())
        assertEquals(mapOf(27 to "stone 13", 28 to "dirt 5"), chest.contents())

        val inventory = open(::InventoryScreen)
        inventory.put(9, stone, 10)
        inventory.hover(9)
        assertTrue(ContainerActions.transferFocusedStack())
        assertEquals(mapOf(36 to "stone 10"), inventory.contents())
    }

    @Test
    fun pushAndPullMoveUpAndDown() {
        val chest = open()
        chest.put(27, stone, 10)
        chest.put(28, dirt, 5)
        chest.put(54, stone, 2)
        chest.hover(27)
        assertTrue(ContainerActions.pushUpFocused())
        // Pushing up from storage moves both its stacks to the chest; hotbar slot 54 is not part
        // of storage and stays.
        assertEquals(mapOf(0 to "stone 10", 1 to "dirt 5", 54 to "stone 2"), chest.contents())
        chest.hover(0)
        assertTrue(ContainerActions.pullDownFocused())
        // Pulling moves only the hovered item's type: stone goes down to 27, dirt stays in 1.
        assertEquals(mapOf(1 to "dirt 5", 27 to "stone 10", 54 to "stone 2"), chest.contents())
        chest.hover(54)
        assertTrue(ContainerActions.pushDownFocused())
        // Down from the hotbar wraps round to the chest, and below, up from the chest reaches the
        // hotbar.
        assertEquals(mapOf(0 to "stone 2", 1 to "dirt 5", 27 to "stone 10"), chest.contents())
        chest.hover(1)
        assertTrue(ContainerActions.pullUpFocused())
        assertEquals(mapOf(0 to "stone 2", 27 to "stone 10", 54 to "dirt 5"), chest.contents())
    }

    @Test
    fun directedMovesTakeOneOrAll() {
        val chest = open()
        chest.put(27, stone, 10)
        chest.hover(27)
        assertTrue(ContainerActions.transferOneDirected(Direction.UP))
        assertTrue(ContainerActions.transferOneDirected(Direction.DOWN))
        // One item goes up to chest slot 0 and one down to hotbar slot 54, leaving 10 - 2 = 8.
        assertEquals(mapOf(0 to "stone 1", 27 to "stone 8", 54 to "stone 1"), chest.contents())
        assertTrue(ContainerActions.moveAllDirected(Direction.UP))
        // Moving all up puts the 8 left in 27 onto the 1 in slot 0; the hotbar stone is untouched.
        assertEquals(mapOf(0 to "stone 9", 54 to "stone 1"), chest.contents())
        chest.hover(0)
        assertTrue(ContainerActions.moveAllDirected(Direction.DOWN))
        assertEquals(mapOf(27 to "stone 9", 54 to "stone 1"), chest.contents())
    }

    @Test
    fun quickMoveClicksHonourTheInterval() {
        val chest = open()
        chest.put(0, stone, 10)
        chest.put(1, dirt, 5)
        chest.put(2, stone, 3)
        chest.hover(0)
        assertTrue(ContainerActions.qClickFocused())
        chest.hover(27)
        assertTrue(ContainerActions.collectSameFocused())
        // The quick-move takes the stone out of 0; collecting from 27, where it landed, merges it
        // onto slot 2's stone: 3 + 10 = 13.
        assertEquals(mapOf(1 to "dirt 5", 2 to "stone 13"), chest.contents())

        ModSettings.ADD_INTERVAL_BETWEEN_CLICKS.booleanValue = true
        ModSettings.INTERVAL_BETWEEN_CLICKS_MS.integerValue = 200
        chest.hover(1)
        val start = System.nanoTime()
        assertTrue(ContainerActions.collectSameFocusedAll())
        // 200 ms is 200_000_000 ns, so the interval was waited at least once between the clicks.
        assertTrue(System.nanoTime() - start >= 200_000_000)
        assertEquals(mapOf(27 to "dirt 5", 28 to "stone 13"), chest.contents())
    }

    @Test
    fun throwScrollMovesOneItemToTheOtherSide() {
        val chest = open()
        chest.put(0, stone, 10)
        chest.hover(0)
        assertTrue(ContainerActions.throwScrollFocused())
        // One stone moves to the first empty storage slot, 27.
        assertEquals(mapOf(0 to "stone 9", 27 to "stone 1"), chest.contents())
        chest.hover(27)
        assertTrue(ContainerActions.throwScrollFocused())
        // Back from 27 it joins the 9 in slot 0, the first stack of the same item with room,
        // rather than an empty slot.
        assertEquals(mapOf(0 to "stone 10"), chest.contents())
    }

    @Test
    fun lockedSlotsGiveNothingAndReceiveOnlyWhenAllowed() {
        val chest = open()
        // Player inventory indices 9 and 10 are this chest screen's slots 27 and 28.
        AreaTypes.lockedSlotIndices += setOf(9, 10)
        chest.put(28, stone, 10)
        chest.put(29, dirt, 5)
        chest.hover(28)
        assertTrue(ContainerActions.throwScrollFocused())
        assertTrue(ContainerActions.transferFocusedSlot())
        // The locked 28 gives nothing, by throw or by transfer; only the dirt in 29 reaches the
        // chest.
        assertEquals(mapOf(0 to "dirt 5", 28 to "stone 10"), chest.contents())
        chest.hover(0)
        assertTrue(ContainerActions.transferFocusedSlot())
        // On the way back the dirt skips the empty locked 27 and lands in 29.
        assertEquals(mapOf(28 to "stone 10", 29 to "dirt 5"), chest.contents())
        chest.hover(29)
        ContainerActions.transferFocusedSlot()
        LockedSlotsSettings.LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY.booleanValue = true
        chest.hover(0)
        assertTrue(ContainerActions.transferFocusedSlot())
        // Once pickup into empty locked slots is allowed, the dirt takes 27, the first storage
        // slot.
        assertEquals(mapOf(27 to "dirt 5", 28 to "stone 10"), chest.contents())
    }

    @Test
    fun ignoreDurabilityMatchesDamagedStacks() {
        val chest = open()
        chest.put(0, sword, 1)
        chest.put(1, sword, 1, damage = 5)
        chest.hover(0)
        assertTrue(ContainerActions.collectSameFocused())
        // Durability counts by default, so only the undamaged sword matches and the damaged one
        // stays in 1.
        assertEquals(mapOf(1 to "sword 1 damage 5", 27 to "sword 1"), chest.contents())
        ModSettings.IGNORE_DURABILITY.booleanValue = true
        chest.put(0, sword, 1)
        assertTrue(ContainerActions.collectSameFocused())
        // With durability ignored the damaged sword matches too; each sword takes its own slot, 28
        // and 29.
        assertEquals(mapOf(27 to "sword 1", 28 to "sword 1", 29 to "sword 1 damage 5"), chest.contents())
    }

    @Test
    fun creativeScreenIsRefused() {
        val creative = open(::CreativeModeInventoryScreen)
        creative.put(9, stone, 10)
        creative.hover(9)
        assertFalse(ContainerActions.qClickFocused())
        assertFalse(ContainerActions.moveAllDirected(Direction.DOWN))
        assertEquals(mapOf(9 to "stone 10"), creative.contents())
    }

    @Test
    fun aFullTargetLeavesTheRestInTheSource() {
        val chest = open()
        chest.put(0, stone, 59)
        for (slot in 1..26) chest.put(slot, dirt, 64)
        chest.put(27, stone, 20)
        chest.hover(27)
        // Only 64 - 59 = 5 stone fit in slot 0 and every other chest slot holds 64 dirt, so 15
        // stay in 27.
        assertTrue(ContainerActions.moveAllDirected(Direction.UP))
        assertEquals("stone 64", chest.contents()[0])
        assertEquals("stone 15", chest.contents()[27])
        // No key -1 means nothing is left on the cursor.
        assertEquals(null, chest.contents()[-1])
    }

    @Test
    fun nothingMovesWithoutAFocusedSlot() {
        val chest = open()
        chest.put(0, stone, 10)
        chest.put(27, dirt, 5)
        assertFalse(ContainerActions.transferFocusedSlot())
        assertFalse(ContainerActions.transferFocusedStack())
        assertFalse(ContainerActions.pushUpFocused())
        assertFalse(ContainerActions.pullDownFocused())
        assertFalse(ContainerActions.transferOneDirected(Direction.UP))
        assertFalse(ContainerActions.moveAllDirected(Direction.DOWN))
        ContainerActions.qClickFocused()
        ContainerActions.throwScrollFocused()
        ContainerActions.collectSameFocused()
        assertEquals(mapOf(0 to "stone 10", 27 to "dirt 5"), chest.contents())
    }
}
