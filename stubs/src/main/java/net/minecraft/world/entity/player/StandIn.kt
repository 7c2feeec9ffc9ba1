// Stand-in for the game, not the game itself: the player's inventory.
package net.minecraft.world.entity.player

import net.minecraft.world.SimpleContainer

/** 0-8 hotbar, 9-35 storage, 36-39 armour, 40 offhand. */
class Inventory : SimpleContainer(41)
