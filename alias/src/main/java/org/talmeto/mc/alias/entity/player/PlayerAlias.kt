/*
 * Aliases the client-side abstract player class and the player entity class, both as plain names.
 */
package org.talmeto.mc.alias.entity.player

import net.minecraft.client.network.AbstractClientPlayerEntity
import net.minecraft.entity.player.PlayerEntity

typealias AliasAbstractClientPlayerEntity = AbstractClientPlayerEntity
typealias AliasPlayerEntity = PlayerEntity
