/*
 * Holds compile-time string constants naming the mod, its loader, build commit and download pages.
 */
package org.talmeto.mc.ipnext.gen

@Suppress("ktlint:standard:no-empty-file", "CanBeVal","RedundantSuppression","unused")
object ModInfo {
    /**
     * Each const val is inlined where it is used, so callers must be recompiled after any change.
     */
    const val MOD_ID = "inventoryprofilesnext"
    const val MOD_NAME = "Inventory Profiles Next"
    const val MOD_VERSION = "2.3.8"
    const val MOD_LOADER = "fabric"
    const val GIT_HASH = "bb3acc6f"
    const val CURSEFORGE_URL = "https://www.curseforge.com/minecraft/mc-mods/inventoryprofilesnext"
    const val MODRINTH_URL = "https://modrinth.com/mod/inventoryprofilesnext"
}
