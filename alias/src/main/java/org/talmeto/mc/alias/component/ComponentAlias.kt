/*
 * Gives a generic alias for ComponentType that keeps its type parameter T open.
 */
package org.talmeto.mc.alias.component

import net.minecraft.component.ComponentType

typealias AliasComponent<T> = ComponentType<T>
