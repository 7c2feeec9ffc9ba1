/*
 * Aliases six item-related types, and each alias is the same type as its target, so overloads
 * taking both would clash.
 */
package org.talmeto.mc.alias.item

import net.minecraft.item.HorseArmorItem
import net.minecraft.item.Item
import net.minecraft.item.ItemGroup
import net.minecraft.item.ItemStack
import net.minecraft.item.Items
import net.minecraft.item.ToolMaterial

typealias AliasHorseArmorItem = HorseArmorItem
typealias AliasItem = Item
typealias AliasItems = Items
/**
 * AliasMutableStack is ItemStack itself, not a separate type.
 */
typealias AliasMutableStack = ItemStack
typealias AliasToolMaterial = ToolMaterial
typealias AliasItemGroup = ItemGroup
