/*
 * Aliases the client Screen class and the ScreenHandler class side by side.
 */
package org.talmeto.mc.alias.screen

import net.minecraft.client.gui.screen.Screen
import net.minecraft.screen.ScreenHandler

typealias AliasScreen = Screen
typealias AliasScreenHandler = ScreenHandler
