/*
 * Aliases the slider widget, so subclassing AliasSliderWidget subclasses SliderWidget itself.
 */
package org.talmeto.mc.alias.client.gui.widget

import net.minecraft.client.gui.widget.SliderWidget

typealias AliasSliderWidget = SliderWidget
