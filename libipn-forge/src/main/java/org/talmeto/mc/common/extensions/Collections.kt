package org.talmeto.mc.common.extensions

/** True when any element of [other] is in this collection. */
fun <T> Collection<T>.containsAny(other: Iterable<T>) = other.any { it in this }
