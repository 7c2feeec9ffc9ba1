// Stand-in for the game, not the game itself: empty types under its names.
package net.minecraft.enchantment

class Enchantment
class EnchantmentTarget
