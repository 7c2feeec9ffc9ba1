/*
 * Both aliases fix the type argument to Any?, and because the generics are invariant, values such
 * as RegistryEntry<Item> do not match them.
 */
package org.talmeto.mc.alias.registry.entry

import net.minecraft.registry.entry.RegistryEntry
import net.minecraft.registry.entry.RegistryEntryList

typealias AliasRegistryEntry = RegistryEntry<Any?>
typealias AliasRegistryEntryList = RegistryEntryList<Any?>
