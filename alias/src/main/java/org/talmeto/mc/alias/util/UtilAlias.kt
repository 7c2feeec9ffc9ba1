/*
 * Aliases Identifier, and a RegistryKey fixed to Any, which accepts only RegistryKey<Any>.
 */
package org.talmeto.mc.alias.util

import net.minecraft.registry.RegistryKey
import net.minecraft.util.Identifier

typealias AliasIdentifier = Identifier
typealias AliasKey = RegistryKey<Any>
