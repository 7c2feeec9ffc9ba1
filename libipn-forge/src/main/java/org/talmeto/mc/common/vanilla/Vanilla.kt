package org.talmeto.mc.common.vanilla

import net.minecraft.client.Minecraft
import net.minecraft.world.inventory.AbstractContainerMenu

object Vanilla {
    /** The player's open menu: the inventory menu when no screen is open. */
    fun container(): AbstractContainerMenu = Minecraft.getInstance().player!!.containerMenu
}
