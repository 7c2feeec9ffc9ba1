// Stand-in for the game, not the game itself: a screen, and the modifier keys it reads.
package net.minecraft.client.gui.screens

import com.mojang.blaze3d.platform.InputConstants

open class Screen {
    companion object {
        @JvmStatic
        fun hasShiftDown() = InputConstants.KEY_LSHIFT in InputConstants.heldKeys

        @JvmStatic
        fun hasControlDown() = InputConstants.KEY_LCONTROL in InputConstants.heldKeys

        @JvmStatic
        fun hasAltDown() = InputConstants.KEY_LALT in InputConstants.heldKeys
    }
}
