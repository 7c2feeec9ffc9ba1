/*
 * Holds fixed strings that identify the mod, its loader and build, and its two listing page
 * addresses.
 */
package org.talmeto.mc.ipnext.gen

/**
 * Because these are const, callers get the values inlined when they compile, so a change needs
 * those callers rebuilt.
 */
object ModInfo {
    const val MOD_ID = "inventoryprofilesnext"
    const val MOD_NAME = "Inventory Profiles Next"
    const val MOD_VERSION = "2.3.6"
    const val MOD_LOADER = "neoforge"
    const val GIT_HASH = "c8f945f3"
    const val CURSEFORGE_URL = "https://www.curseforge.com/minecraft/mc-mods/inventoryprofilesnext"
    const val MODRINTH_URL = "https://modrinth.com/mod/inventoryprofilesnext"
}
