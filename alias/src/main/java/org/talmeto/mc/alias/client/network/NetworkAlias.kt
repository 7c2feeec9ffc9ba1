/*
 * Aliases the client play network handler as a compile-time name only.
 */
package org.talmeto.mc.alias.client.network

import net.minecraft.client.network.ClientPlayNetworkHandler

typealias AliasClientPlayNetworkHandler = ClientPlayNetworkHandler
