package org.talmeto.mc.invtemu.transfer

enum class Direction { UP, DOWN }

/** The logical area a container slot belongs to. */
enum class AreaKind { NONE, HOTBAR, PLAYER, CRAFTING, CHEST }

data class MoveDecision(
    val from: AreaKind,
    val to: AreaKind,
    val moveAll: Boolean,
    val moveFocusMatch: Boolean,
    val includeHotbar: Boolean,
)
