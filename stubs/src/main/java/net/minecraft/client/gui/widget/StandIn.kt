// Stand-in for the game, not the game itself: empty types under its names.
package net.minecraft.client.gui.widget

abstract class SliderWidget
