/*
 * Aliases the screen slot class as a plain compile-time name.
 */
package org.talmeto.mc.alias.screen.slot

import net.minecraft.screen.slot.Slot

typealias AliasSlot = Slot
