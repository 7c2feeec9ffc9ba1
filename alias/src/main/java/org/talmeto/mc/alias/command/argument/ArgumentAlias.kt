/*
 * Aliases the item stack command argument type for import from this package.
 */
package org.talmeto.mc.alias.command.argument

import net.minecraft.command.argument.ItemStackArgument

typealias AliasItemStackArgument = ItemStackArgument
