/*
 * Compile-time constants identifying the mod: its id, name, version, loader, source revision and
 * project pages.
 */
package org.talmeto.mc.ipnext.gen

object ModInfo {
    /**
     * Being const, each value is inlined at every use site, so code reading it must be recompiled
     * after a change.
     */
    const val MOD_ID:         String = "inventoryprofilesnext"
    const val MOD_NAME:       String = "Inventory Profiles Next"
    const val MOD_VERSION:    String = "2.3.6"
    const val MOD_LOADER:     String = "forge"
    const val GIT_HASH:       String = "c8f945f3"
    const val CURSEFORGE_URL: String = "https://www.curseforge.com/minecraft/mc-mods/inventoryprofilesnext"
    const val MODRINTH_URL:   String = "https://modrinth.com/mod/inventoryprofilesnext"
}
