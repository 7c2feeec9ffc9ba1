/*
 * Aliases the animal entity class for import from this package.
 */
package org.talmeto.mc.alias.entity.passive

import net.minecraft.entity.passive.AnimalEntity

typealias AliasAnimalEntity = AnimalEntity
