/*
 * Aliases the VillagerData class for import from this package.
 */
package org.talmeto.mc.alias.village

import net.minecraft.village.VillagerData

typealias AliasVillagerData = VillagerData
