/*
 * Aliases the recipe book widget for import from this package, without wrapping it.
 */
package org.talmeto.mc.alias.client.gui.screen.recipebook

import net.minecraft.client.gui.screen.recipebook.RecipeBookWidget

typealias AliasRecipeBookWidget = RecipeBookWidget
