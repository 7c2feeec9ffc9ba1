package org.talmeto.mc.alias.command.suggestion
