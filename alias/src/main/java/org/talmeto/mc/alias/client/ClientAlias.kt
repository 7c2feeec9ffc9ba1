/*
 * Exposes the client-side player entity under an alias, and uses of it stay identical to
 * ClientPlayerEntity.
 */
package org.talmeto.mc.alias.client

import net.minecraft.client.network.ClientPlayerEntity

typealias AliasClientPlayerEntity = ClientPlayerEntity
