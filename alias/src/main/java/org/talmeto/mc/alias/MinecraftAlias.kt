/*
 * Gives the Minecraft client and its game renderer shorter names as typealiases.
 */
package org.talmeto.mc.alias

import net.minecraft.client.MinecraftClient
import net.minecraft.client.render.GameRenderer

typealias MinecraftAlias = MinecraftClient
typealias AliasGameRenderer = GameRenderer
