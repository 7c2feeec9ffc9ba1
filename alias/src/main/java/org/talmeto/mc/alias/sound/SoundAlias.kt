/*
 * Aliases the positioned sound instance class with no added behavior.
 */
package org.talmeto.mc.alias.sound

import net.minecraft.client.sound.PositionedSoundInstance

typealias AliasPositionedSoundInstance = PositionedSoundInstance
