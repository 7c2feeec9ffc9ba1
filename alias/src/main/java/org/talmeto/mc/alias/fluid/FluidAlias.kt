/*
 * Aliases the LightType type, and the alias adds no members or checks.
 */
package org.talmeto.mc.alias.fluid

import net.minecraft.world.LightType

typealias AliasLightType = LightType
