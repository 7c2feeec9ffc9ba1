/*
 * Aliases Text, and the TranslatableTextContent class under the name AliasTranslatableText.
 */
package org.talmeto.mc.alias.text

import net.minecraft.text.Text
import net.minecraft.text.TranslatableTextContent

typealias AliasText = Text
typealias AliasTranslatableText = TranslatableTextContent
