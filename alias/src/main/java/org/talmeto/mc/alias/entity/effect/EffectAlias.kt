/*
 * Aliases the status effect instance class as a compile-time name only.
 */
package org.talmeto.mc.alias.entity.effect

import net.minecraft.entity.effect.StatusEffectInstance

typealias AliasStatusEffectInstance = StatusEffectInstance
