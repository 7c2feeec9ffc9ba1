/*
 * Aliases the item enchantments component type as a plain compile-time name.
 */
package org.talmeto.mc.alias.component.type

import net.minecraft.component.type.ItemEnchantmentsComponent

typealias AliasItemEnchantmentsComponent = ItemEnchantmentsComponent
