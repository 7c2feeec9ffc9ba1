/*
 * Aliases the Potion class and PotionUtil under names in this package.
 */
package org.talmeto.mc.alias.potion

import net.minecraft.potion.Potion
import net.minecraft.potion.PotionUtil

typealias AliasPotion = Potion
typealias AliasPotionUtil = PotionUtil
