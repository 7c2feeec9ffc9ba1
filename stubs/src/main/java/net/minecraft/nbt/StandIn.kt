// Stand-in for the game, not the game itself: empty types under its names.
package net.minecraft.nbt

open class NbtElement
class NbtCompound : NbtElement()
class NbtLongArray : NbtElement()
