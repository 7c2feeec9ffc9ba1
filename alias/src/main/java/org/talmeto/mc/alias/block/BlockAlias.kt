/*
 * Renames the block class and the block item class as typealiases, adding no new types.
 */
package org.talmeto.mc.alias.block

import net.minecraft.block.Block
import net.minecraft.item.BlockItem

typealias AliasBlock = Block
typealias AliasBlockItem = BlockItem
