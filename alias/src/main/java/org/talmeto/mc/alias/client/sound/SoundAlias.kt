/*
 * Aliases TickableSoundInstance under the name AliasClientSoundInstance, with no added behavior.
 */
package org.talmeto.mc.alias.client.sound

import net.minecraft.client.sound.TickableSoundInstance

typealias AliasClientSoundInstance = TickableSoundInstance
