/*
 * Aliases TagKey with its argument fixed to Any?, so only TagKey<Any?> fits.
 */
package org.talmeto.mc.alias.registry.tag

import net.minecraft.registry.tag.TagKey

typealias AliasTagKey = TagKey<Any?>
