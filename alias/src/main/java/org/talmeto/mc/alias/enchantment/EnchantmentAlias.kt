/*
 * Aliases the enchantment class, and EnchantmentTarget under the shorter name AliasTarget.
 */
package org.talmeto.mc.alias.enchantment

import net.minecraft.enchantment.Enchantment
import net.minecraft.enchantment.EnchantmentTarget

typealias AliasEnchantment = Enchantment
typealias AliasTarget = EnchantmentTarget
