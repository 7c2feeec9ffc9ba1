// Stand-in for the game, not the game itself: empty types under its names.
package net.minecraft.registry.entry

class RegistryEntry<T>
class RegistryEntryList<T>
