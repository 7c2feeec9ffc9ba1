/*
 * Aliases Registry and RegistryKeys directly, while AliasRegistryKey is fixed to
 * RegistryKey<Registry<*>>, so it only matches keys of registries.
 */
package org.talmeto.mc.alias.registry

import net.minecraft.registry.Registry
import net.minecraft.registry.RegistryKey
import net.minecraft.registry.RegistryKeys

typealias AliasRegistry<T> = Registry<T>
typealias AliasRegistryKey = RegistryKey<Registry<*>>
typealias AliasRegistryKeys = RegistryKeys
