/*
 * Aliases the NBT scanner type as a compile-time name only.
 */
package org.talmeto.mc.alias.nbt.scanner

import net.minecraft.nbt.scanner.NbtScanner

typealias AliasNbtScanner = NbtScanner
