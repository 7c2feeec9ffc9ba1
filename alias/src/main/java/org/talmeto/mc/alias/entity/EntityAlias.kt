/*
 * Aliases five entity-related types, from the base Entity through living and mob entities to
 * attribute modifiers.
 */
package org.talmeto.mc.alias.entity

import net.minecraft.entity.Entity
import net.minecraft.entity.LivingEntity
import net.minecraft.entity.attribute.EntityAttributeModifier
import net.minecraft.entity.mob.MobEntity
import net.minecraft.entity.mob.PathAwareEntity

typealias AliasAttributeModifier = EntityAttributeModifier
/**
 * Refers to PathAwareEntity despite the alias name.
 */
typealias AliasCreature = PathAwareEntity
typealias AliasEntity = Entity
typealias AliasLivingEntity = LivingEntity
typealias AliasMobEntity = MobEntity
