// Stand-in for the game, not the game itself: the client, its player, screen and clicks.
package net.minecraft.client

import com.mojang.blaze3d.platform.Window
import net.minecraft.client.gui.screens.Screen
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen
import net.minecraft.client.multiplayer.MultiPlayerGameMode
import net.minecraft.client.player.LocalPlayer

class MinecraftClient

class Minecraft {
    @JvmField var player: LocalPlayer? = LocalPlayer()
    @JvmField var screen: Screen? = null
    @JvmField var gameMode: MultiPlayerGameMode? = MultiPlayerGameMode()
    val window = Window()

    /** Opens [screen]; the player's open menu becomes its menu, or the inventory menu. */
    fun setScreen(screen: Screen?) {
        this.screen = screen
        player?.let { it.containerMenu = (screen as? AbstractContainerScreen)?.menu ?: it.inventoryMenu }
    }

    companion object {
        private val instance = Minecraft()

        @JvmStatic
        fun getInstance() = instance
    }
}
