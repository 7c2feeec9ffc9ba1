// Stand-in for the game, not the game itself: empty types under its names.
package net.minecraft.nbt.scanner

interface NbtScanner
