// Stand-in for the game, not the game itself: the window and a keyboard of held key codes.
package com.mojang.blaze3d.platform

class Window {
    fun getWindow() = 0L
}

object InputConstants {
    const val KEY_SPACE = 32
    const val KEY_R = 82
    const val KEY_S = 83
    const val KEY_W = 87
    const val KEY_LSHIFT = 340
    const val KEY_LCONTROL = 341
    const val KEY_LALT = 342

    /** The keys held down, filled by whoever plays the user. */
    @JvmField val heldKeys = mutableSetOf<Int>()

    @JvmStatic
    fun isKeyDown(window: Long, key: Int) = key in heldKeys
}
