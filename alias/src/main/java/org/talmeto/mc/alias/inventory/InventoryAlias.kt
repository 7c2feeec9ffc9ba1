/*
 * Aliases the Inventory type for import from this package.
 */
package org.talmeto.mc.alias.inventory

import net.minecraft.inventory.Inventory

typealias AliasInventory = Inventory
