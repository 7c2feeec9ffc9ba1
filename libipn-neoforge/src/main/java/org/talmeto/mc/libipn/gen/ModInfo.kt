/*
 * Compile-time constants identifying this library: id, display name, version, loader, source
 * revision and download pages.
 */
package org.talmeto.mc.libipn.gen

object ModInfo {
    const val MOD_ID = "libipn"
    const val MOD_NAME = "libIPN"
    const val MOD_VERSION = "6.8.2"
    const val MOD_LOADER = "neoforge"
    const val GIT_HASH = "c403b7f"
    const val CURSEFORGE_URL = "https://www.curseforge.com/minecraft/mc-mods/libipn"
    const val MODRINTH_URL = "https://modrinth.com/mod/libipn"
}
