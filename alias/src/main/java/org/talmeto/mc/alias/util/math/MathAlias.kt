/*
 * Aliases the Vec3d vector class as a compile-time name only.
 */
package org.talmeto.mc.alias.util.math

import net.minecraft.util.math.Vec3d

typealias AliasVec3d = Vec3d
