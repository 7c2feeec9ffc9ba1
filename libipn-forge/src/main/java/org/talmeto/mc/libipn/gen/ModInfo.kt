/*
 * Holds fixed strings that identify this build and where its project pages live, readable from
 * anywhere through the singleton object without creating instances.
 */
package org.talmeto.mc.libipn.gen

// Generated build constants for libIPN.
object ModInfo {
    /** Package-style mod id. */
    const val MOD_ID: String = "libipn"

    /** Human-readable display name. */
    const val MOD_NAME: String = "libIPN"

    /** Mod version. */
    const val MOD_VERSION: String = "6.8.2"

    /** Mod loader this build targets. */
    const val MOD_LOADER: String = "forge"

    /** Short git hash of the build. */
    const val GIT_HASH: String = "c403b7f"

    /** Project pages. */
    const val CURSEFORGE_URL: String = "https://www.curseforge.com/minecraft/mc-mods/libipn"

    /**
     * As a const val, this string is copied into calling code at compile time, so changing it
     * requires recompiling those callers.
     */
    const val MODRINTH_URL: String   = "https://modrinth.com/mod/libipn"
}
