package org.talmeto.mc.alias.command.argument.packrat
