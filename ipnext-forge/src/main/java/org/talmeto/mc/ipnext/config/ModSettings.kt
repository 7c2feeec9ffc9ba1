/*
 * Process-wide settings, read by the inventory code and set directly by tests; every flag starts
 * false.
 */
package org.talmeto.mc.ipnext.config

class ConfigBoolean(var booleanValue: Boolean = false)

class ConfigInteger(var integerValue: Int)

object ModSettings {
    val IGNORE_DURABILITY = ConfigBoolean()
    val ADD_INTERVAL_BETWEEN_CLICKS = ConfigBoolean()
    val INTERVAL_BETWEEN_CLICKS_MS = ConfigInteger(10)
}

object LockedSlotsSettings {
    val LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY = ConfigBoolean()
}
