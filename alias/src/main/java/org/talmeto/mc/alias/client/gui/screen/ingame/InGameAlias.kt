/*
 * Aliases the in-game HUD class, and the compiler treats the alias and InGameHud as one type.
 */
package org.talmeto.mc.alias.client.gui.screen.ingame

import net.minecraft.client.gui.hud.InGameHud

typealias AliasInGameHud = InGameHud
