package org.talmeto.mc.alias.nbt.visitor
