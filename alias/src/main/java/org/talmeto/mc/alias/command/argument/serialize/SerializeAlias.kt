package org.talmeto.mc.alias.command.argument.serialize
