/*
 * Aliases the integrated server class for import from this package.
 */
package org.talmeto.mc.alias.server.integrated

import net.minecraft.server.integrated.IntegratedServer

typealias AliasIntegratedServer = IntegratedServer
