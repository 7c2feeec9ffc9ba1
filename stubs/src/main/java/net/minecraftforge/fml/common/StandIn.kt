// Stand-in for the mod loader, not the loader itself: the annotation that marks a mod's start class.
package net.minecraftforge.fml.common

annotation class Mod(val value: String)
