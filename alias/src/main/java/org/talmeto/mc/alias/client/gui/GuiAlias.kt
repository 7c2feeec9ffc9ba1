package org.talmeto.mc.alias.client.gui
