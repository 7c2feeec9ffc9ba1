// Stand-in for the game, not the game itself: empty types under its names.
package net.minecraft.item

class BlockItem
class HorseArmorItem
class Item
class ItemGroup
class ItemStack
class Items
class ToolMaterial
