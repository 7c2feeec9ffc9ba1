/*
 * Aliases the World class as a compile-time name only.
 */
package org.talmeto.mc.alias.world

import net.minecraft.world.World

typealias AliasWorld = World
