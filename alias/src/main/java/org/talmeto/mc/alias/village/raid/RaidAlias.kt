package org.talmeto.mc.alias.village.raid
