/*
 * Aliases the creative inventory screen so callers can import it from this package.
 */
package org.talmeto.mc.alias.client.gui.screen

import net.minecraft.client.gui.screen.ingame.CreativeInventoryScreen

typealias AliasCreativeInventoryScreen = CreativeInventoryScreen
