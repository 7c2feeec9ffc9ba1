/*
 * Aliases the NBT compound, base element and long array types for use by importing code.
 */
package org.talmeto.mc.alias.nbt

import net.minecraft.nbt.NbtCompound
import net.minecraft.nbt.NbtElement
import net.minecraft.nbt.NbtLongArray

typealias AliasNbtCompound = NbtCompound
typealias AliasNbtElement = NbtElement
typealias AliasNbtLongArray = NbtLongArray
