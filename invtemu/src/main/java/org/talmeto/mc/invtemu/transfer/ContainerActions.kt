/*
 * Turns keyboard actions into item moves between the player's main storage, the hotbar, the
 * crafting grid and an open container. Each public entry point reads the focused slot and the
 * current container at call time, so no state is kept between calls. areaOf sorts the focused slot
 * into an area. From there, either buildMove or buildDirectedMove makes a MoveDecision that
 * moveDecided turns into area types, or runIfSortable and runDirected pass area types straight to
 * a block. Moves run inside AdvancedContainer.tracker as sub-tracker operations, while collection
 * actions send Q-clicks through ContainerClicker.
 */
package org.talmeto.mc.invtemu.transfer

import net.minecraft.world.entity.player.Inventory
import net.minecraft.world.inventory.AbstractContainerMenu
import net.minecraft.world.inventory.Slot
import org.talmeto.mc.common.extensions.containsAny
import org.talmeto.mc.common.vanilla.Vanilla
import org.talmeto.mc.ipn.features.scrolling.ScrollDirection
import org.talmeto.mc.ipn.features.scrolling.ScrollingUtils
import org.talmeto.mc.ipnext.config.LockedSlotsSettings
import org.talmeto.mc.ipnext.config.ModSettings
import org.talmeto.mc.ipnext.ingame.get_id_
import org.talmeto.mc.ipnext.ingame.get_inventory_
import org.talmeto.mc.ipnext.ingame.get_itemStack_
import org.talmeto.mc.ipnext.ingame.get_slots_
import org.talmeto.mc.ipnext.ingame.vCursorStack
import org.talmeto.mc.ipnext.ingame.vFocusedSlot
import org.talmeto.mc.ipnext.inventory.AdvancedContainer
import org.talmeto.mc.ipnext.inventory.AreaType
import org.talmeto.mc.ipnext.inventory.AreaTypes
import org.talmeto.mc.ipnext.inventory.ContainerClicker
import org.talmeto.mc.ipnext.inventory.ContainerType
import org.talmeto.mc.ipnext.inventory.ContainerTypes
import org.talmeto.mc.ipnext.inventory.action.moveAllTo
import org.talmeto.mc.ipnext.inventory.action.moveFocusMatchTo
import org.talmeto.mc.ipnext.item.ItemStack
import org.talmeto.mc.ipnext.item.isEmpty
import org.talmeto.mc.ipnext.item.isFull
import org.talmeto.mc.ipnext.item.transferOneTo

object ContainerActions {

    /** Classify a container slot into the logical area it belongs to. */
    private fun areaOf(
        slot: Slot?,
        screen: AbstractContainerMenu,
        slots: List<Slot>,
    ): AreaKind {
        // With no slot there is nothing to sort, and NONE makes every caller back out.
        if (slot == null) return AreaKind.NONE
        // Areas are tested in the order hotbar, player storage, crafting ingredients, and the
        // first area whose indices point at this same Slot wins. The area lists are rebuilt from
        // the screen on each call, and any slot outside all three falls through to CHEST.
        AreaTypes.playerHotbar.getItemArea(screen, slots).slotIndices
            .forEach { if (slots[it] == slot) return AreaKind.HOTBAR }
        AreaTypes.playerStorage.getItemArea(screen, slots).slotIndices
            .forEach { if (slots[it] == slot) return AreaKind.PLAYER }
        AreaTypes.craftingIngredient.getItemArea(screen, slots).slotIndices
            .forEach { if (slots[it] == slot) return AreaKind.CRAFTING }
        /* Everything not player-owned is a container slot */
        return AreaKind.CHEST
    }

    /**
     * Build a default "shift+click" move decision for the currently focused slot.
     * Returns null when the focused slot isn't in a recognized area.
     *
     * @param moveAll        move everything from the source area
     * @param moveFocusMatch move only the stacks matching the focused item
     */
    private fun buildMove(
        moveAll: Boolean = false,
        moveFocusMatch: Boolean = false,
    ): MoveDecision? {
        // A missing focus or an unsorted slot gives null, so transferFocusedSlot and
        // transferFocusedStack report false.
        val focused = vFocusedSlot() ?: return null
        val container = Vanilla.container()
        val slots = container.get_slots_()
        val from = areaOf(focused, container, slots)
        if (from == AreaKind.NONE) return null
        // A non-empty itemStorage area is what counts as an open container here. Example: a
        // focused hotbar slot with a chest open gives HOTBAR to CHEST. The same slot in the plain
        // inventory gives HOTBAR to PLAYER.
        val target = if (AreaTypes.itemStorage.getItemArea(container, slots).slotIndices.isNotEmpty()) {
            // chest open → push everything between storage and container
            when (from) {
                AreaKind.PLAYER -> AreaKind.CHEST
                AreaKind.HOTBAR -> AreaKind.CHEST
                AreaKind.CHEST -> AreaKind.PLAYER
                AreaKind.CRAFTING -> AreaKind.PLAYER
                AreaKind.NONE -> AreaKind.PLAYER
            }
        } else {
            // no container: shift-click does the classic inventory swap
            when (from) {
                AreaKind.PLAYER -> AreaKind.HOTBAR
                AreaKind.HOTBAR -> AreaKind.PLAYER
                else -> AreaKind.PLAYER
            }
        }
        // Only the final flag differs from buildDirectedMove: it is true here and false there.
        return MoveDecision(from, target, moveAll, moveFocusMatch, true)
    }

    /**
     * Build a directed move decision from the currently focused slot based on [direction].
     * Returns null when the focused slot isn't in a recognized area.
     *
     * Direction to target area mapping:
     * - UP: moves item "up" the vertical hierarchy
     *   Container open: Player -> Chest, Hotbar -> Player, Chest -> Hotbar
     *   No container: Player -> Crafting, Hotbar -> Player, Crafting -> Hotbar
     * - DOWN: moves item "down" the vertical hierarchy
     *   Container open: Player -> Hotbar, Hotbar -> Chest, Chest -> Player
     *   No container: Player -> Hotbar, Hotbar -> Crafting, Crafting -> Player
     */
    private fun buildDirectedMove(
        direction: Direction,
        moveAll: Boolean = false,
        moveFocusMatch: Boolean = false,
    ): MoveDecision? {
        val focused = vFocusedSlot() ?: return null
        val container = Vanilla.container()
        val slots = container.get_slots_()
        val from = areaOf(focused, container, slots)
        if (from == AreaKind.NONE) return null

        // Uses the same open-container test as buildMove.
        val hasContainer = AreaTypes.itemStorage.getItemArea(container, slots).slotIndices.isNotEmpty()

        // Pairs missing from the KDoc table map to NONE, for example CRAFTING with a chest open or
        // CHEST with none. The push and pull entry points then skip the move. Example: chest open,
        // crafting slot focused, DOWN gives NONE.
        val target = when (direction) {
            Direction.UP -> if (hasContainer) {
                when (from) {
                    AreaKind.PLAYER -> AreaKind.CHEST   // up past player = into container
                    AreaKind.HOTBAR -> AreaKind.PLAYER   // up past hotbar = player storage
                    AreaKind.CHEST -> AreaKind.HOTBAR    // up past chest = hotbar
                    else -> AreaKind.NONE
                }
            } else {
                when (from) {
                    AreaKind.PLAYER -> AreaKind.CRAFTING  // up past player = crafting
                    AreaKind.HOTBAR -> AreaKind.PLAYER    // up past hotbar = player storage
                    AreaKind.CRAFTING -> AreaKind.HOTBAR  // up past crafting = hotbar
                    else -> AreaKind.NONE
                }
            }
            Direction.DOWN -> if (hasContainer) {
                when (from) {
                    AreaKind.PLAYER -> AreaKind.HOTBAR   // down past player = hotbar
                    AreaKind.HOTBAR -> AreaKind.CHEST    // down past hotbar = into container
                    AreaKind.CHEST -> AreaKind.PLAYER    // down past chest = player
                    else -> AreaKind.NONE
                }
            } else {
                when (from) {
                    AreaKind.PLAYER -> AreaKind.HOTBAR    // down past player = hotbar
                    AreaKind.HOTBAR -> AreaKind.CRAFTING  // down past hotbar = crafting
                    AreaKind.CRAFTING -> AreaKind.PLAYER  // down past crafting = player
                    else -> AreaKind.NONE
                }
            }
        }

        return MoveDecision(from, target, moveAll, moveFocusMatch, false)
    }

    /** Move everything from the focused slot's area to the opposite area. Returns true when handled. */
    @JvmStatic
    fun transferFocusedSlot(): Boolean {
        // Asks for every unlocked stack in the source area to move.
        val decision = buildMove(moveAll = true, moveFocusMatch = false) ?: return false
        moveDecided(decision)
        return true
    }

    /** Move the stacks matching the focused item to the opposite area. Returns true when handled. */
    @JvmStatic
    fun transferFocusedStack(): Boolean {
        // Asks for only the source stacks that match the focused item to move.
        val decision = buildMove(moveAll = false, moveFocusMatch = true) ?: return false
        moveDecided(decision)
        return true
    }

    /** Runs [block] only on non-creative storage or crafting screens. */
    private inline fun runIfSortable(
        block: (AbstractContainerMenu, Set<ContainerType>) -> Boolean,
    ): Boolean {
        // Creative screens are turned away first, then any screen with none of the storage or
        // crafting types. Only after both checks does the block run, and its Boolean becomes the
        // result.
        val container = Vanilla.container()
        val types = ContainerTypes.getTypes(container)
        if (ContainerType.CREATIVE in types) return false
        if (!types.containsAny(
                setOf(
                    ContainerType.SORTABLE_STORAGE,
                    ContainerType.NO_SORTING_STORAGE,
                    ContainerType.CRAFTING,
                )
            )
        ) return false
        return block(container, types)
    }

    /**
     * The four actions below share the runIfSortable gate, and each of their blocks returns true
     * once it runs.
     */
    @JvmStatic
    fun qClickFocused(): Boolean = runIfSortable(::qClickFocusedSlot)
    @JvmStatic
    fun throwScrollFocused(): Boolean = runIfSortable(::scrollFocusedItem)
    @JvmStatic
    fun collectSameFocused(): Boolean = runIfSortable(::collectSameFocusedHotbar)
    @JvmStatic
    fun collectSameFocusedAll(): Boolean = runIfSortable(::collectSameFocusedFull)

    /** Guard wrapper that applies sort-gating for directed actions. */
    private inline fun runDirected(
        direction: Direction,
        block: (AreaType, AreaType) -> Unit,
    ): Boolean {
        // Applies the same creative and screen-type gate as runIfSortable before routing on the
        // focused slot.
        val container = Vanilla.container()
        val types = ContainerTypes.getTypes(container)
        if (ContainerType.CREATIVE in types) return false
        if (!types.containsAny(
                setOf(
                    ContainerType.SORTABLE_STORAGE,
                    ContainerType.NO_SORTING_STORAGE,
                    ContainerType.CRAFTING,
                )
            )
        ) return false

        val focused = vFocusedSlot() ?: return false
        val slots = container.get_slots_()
        val hasContainer = AreaTypes.itemStorage.getItemArea(container, slots)
            .slotIndices.isNotEmpty()
        val hasCrafting = AreaTypes.craftingIngredient.getItemArea(container, slots)
            .slotIndices.isNotEmpty()

        // The source is always AreaTypes.focusedSlot. The target depends on the focused area and
        // the direction. Hotbar and player-storage targets drop locked slots, while itemStorage
        // and craftingIngredient targets keep them. Example: UP from PLAYER goes to itemStorage
        // when a chest is open, else to craftingIngredient when a grid exists, else to the
        // unlocked hotbar.
        return when (areaOf(focused, container, slots)) {
            AreaKind.PLAYER -> {
                if (direction == Direction.UP) {
                    when {
                        hasContainer -> block(AreaTypes.focusedSlot, AreaTypes.itemStorage)
                        hasCrafting -> block(AreaTypes.focusedSlot, AreaTypes.craftingIngredient)
                        else -> block(AreaTypes.focusedSlot, AreaTypes.playerHotbar.minus(AreaTypes.lockedSlots))
                    }
                } else {
                    block(AreaTypes.focusedSlot, AreaTypes.playerHotbar.minus(AreaTypes.lockedSlots))
                }
                // Any recognized area reports true, even if the block moved nothing.
                true
            }
            AreaKind.HOTBAR -> {
                if (direction == Direction.UP) {
                    block(AreaTypes.focusedSlot, AreaTypes.playerStorage.minus(AreaTypes.lockedSlots))
                } else {
                    when {
                        hasContainer -> block(AreaTypes.focusedSlot, AreaTypes.itemStorage)
                        hasCrafting -> block(AreaTypes.focusedSlot, AreaTypes.craftingIngredient)
                        else -> block(AreaTypes.focusedSlot, AreaTypes.playerStorage.minus(AreaTypes.lockedSlots))
                    }
                }
                true
            }
            AreaKind.CHEST -> {
                if (direction == Direction.UP) {
                    block(AreaTypes.focusedSlot, AreaTypes.playerHotbar.minus(AreaTypes.lockedSlots))
                } else {
                    block(AreaTypes.focusedSlot, AreaTypes.playerStorage.minus(AreaTypes.lockedSlots))
                }
                true
            }
            AreaKind.CRAFTING -> {
                if (direction == Direction.UP) {
                    block(AreaTypes.focusedSlot, AreaTypes.playerHotbar.minus(AreaTypes.lockedSlots))
                } else {
                    block(AreaTypes.focusedSlot, AreaTypes.playerStorage.minus(AreaTypes.lockedSlots))
                }
                true
            }
            // Only an unsorted focus returns false here.
            AreaKind.NONE -> false
        }
    }

    /**
     * Moves at most one item out of the focused slot per call.
     */
    @JvmStatic
    fun transferOneDirected(direction: Direction): Boolean =
        runDirected(direction, ::transferOneToMatchingTracked)
    /**
     * Moves the focused slot's contents with moveAllTo.
     */
    @JvmStatic
    fun moveAllDirected(direction: Direction): Boolean =
        runDirected(direction, ::moveAllTracked)

    /**
     * The push variants move everything and the pull variants move only matching stacks. All four
     * return true once the focus is recognized, even when the direction table gives NONE and
     * nothing moves.
     */
    @JvmStatic
    fun pushDownFocused(): Boolean {
        val d = buildDirectedMove(Direction.DOWN, moveAll = true, moveFocusMatch = false)
            ?: return false
        if (d.to != AreaKind.NONE) moveDecided(d)
        return true
    }

    @JvmStatic
    fun pushUpFocused(): Boolean {
        val d = buildDirectedMove(Direction.UP, moveAll = true, moveFocusMatch = false)
            ?: return false
        if (d.to != AreaKind.NONE) moveDecided(d)
        return true
    }

    /**
     * This is the match-only variant of pushDownFocused.
     */
    @JvmStatic
    fun pullDownFocused(): Boolean {
        val d = buildDirectedMove(Direction.DOWN, moveAll = false, moveFocusMatch = true)
            ?: return false
        if (d.to != AreaKind.NONE) moveDecided(d)
        return true
    }
    @JvmStatic
    fun pullUpFocused(): Boolean {
        val d = buildDirectedMove(Direction.UP, moveAll = false, moveFocusMatch = true)
            ?: return false
        if (d.to != AreaKind.NONE) moveDecided(d)
        return true
    }

    /**
     * Source areas always drop locked slots, whatever the settings say.
     */
    private fun moveDecided(d: MoveDecision) {
        val src = when (d.from) {
            // includeHotbar widens PLAYER to storage plus hotbar on both the source and the target
            // side. Example: a shift action on main storage with a chest open also sweeps the
            // hotbar into the chest. A hotbar source stays hotbar only.
            AreaKind.PLAYER -> if (d.includeHotbar) {
                AreaTypes.playerStorage + AreaTypes.playerHotbar
            } else {
                AreaTypes.playerStorage
            }
            AreaKind.HOTBAR -> AreaTypes.playerHotbar
            AreaKind.CHEST -> AreaTypes.itemStorage
            AreaKind.CRAFTING -> AreaTypes.craftingIngredient
            AreaKind.NONE -> AreaTypes.itemStorage
        }.minus(AreaTypes.lockedSlots)

        val dstBase = when (d.to) {
            AreaKind.PLAYER -> if (d.includeHotbar) {
                AreaTypes.playerStorage + AreaTypes.playerHotbar
            } else {
                AreaTypes.playerStorage
            }
            AreaKind.HOTBAR -> AreaTypes.playerHotbar
            AreaKind.CHEST -> AreaTypes.itemStorage
            AreaKind.CRAFTING -> AreaTypes.craftingIngredient
            AreaKind.NONE -> AreaTypes.itemStorage
        }
        // When LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY is set, locked slots stay valid destinations.
        // Otherwise they are removed from the target just as from the source.
        val dstUnlocked = if (LockedSlotsSettings.LOCKED_SLOTS_ALLOW_PICKUP_INTO_EMPTY.booleanValue) {
            dstBase
        } else {
            dstBase.minus(AreaTypes.lockedSlots)
        }

        // The move runs inside a tracker block, whose DSL receiver is passed on as the tracker.
        AdvancedContainer.tracker {
            moveDecidedInTracker(src, dstUnlocked, d, this)
        }
    }

    private fun collectSameItems(
        fromHotbar: Boolean,
        screen: AbstractContainerMenu,
        useStorage: Boolean,
        collectAll: Boolean,
    ) {
        // src is only searched when useStorage is false; otherwise the search covers
        // itemStorage instead.
        val src = (if (fromHotbar) AreaTypes.playerHotbar else AreaTypes.playerStorage)
            .minus(AreaTypes.lockedSlots)
        // When useStorage is set, the search moves to itemStorage and fromHotbar has no effect.
        val searchFrom = if (useStorage) AreaTypes.itemStorage else src
        val slots = screen.get_slots_()
        // collectAll takes every non-empty slot in the search area, whatever the item. Otherwise
        // only slots matching a template are kept.
        val matchMap: Map<Int, Slot> = if (collectAll) {
            searchFrom.getItemArea(screen, slots).slotIndices.associateWith { slots[it] }
                .filter { (_, slot) -> !slot.get_itemStack_().isEmpty }
        } else {
            // Sets ignoreDurability from the settings on the stack's item type, so the itemType
            // equality check below follows that setting. It is applied to the template and to
            // every candidate.
            fun ItemStack.prepareForFilter() {
                itemType.ignoreDurability = ModSettings.IGNORE_DURABILITY.booleanValue
            }
            // The template is the focused slot's stack, and the cursor stack is used only when
            // nothing is focused. A focused but empty slot gives an empty template and collects
            // nothing.
            val template = (vFocusedSlot()?.get_itemStack_() ?: vCursorStack()).also { it.prepareForFilter() }
            if (template.isEmpty) emptyMap()
            else searchFrom.getItemArea(screen, slots)
                .slotIndices.associateWith { slots[it] }
                .filterValues {
                    val stack = it.get_itemStack_().apply { prepareForFilter() }
                    !stack.isEmpty && stack.itemType == template.itemType
                }
        }
        // Each matched slot gets a Q-click, with the configured pause in milliseconds between
        // clicks, or 0 when intervals are off. Nothing is clicked for an empty map.
        if (matchMap.isNotEmpty()) {
            val delay = if (ModSettings.ADD_INTERVAL_BETWEEN_CLICKS.booleanValue) {
                ModSettings.INTERVAL_BETWEEN_CLICKS_MS.integerValue
            } else {
                0
            }
            ContainerClicker.executeQClicks(matchMap, delay)
        }
    }

    private fun qClickFocusedSlot(screen: AbstractContainerMenu, types: Set<ContainerType>): Boolean {
        // Without a focused slot nothing is clicked, but the action still reports true.
        vFocusedSlot()?.let { ContainerClicker.qClick(it.get_id_()) }
        return true
    }

    /**
     * Chest slots scroll-throw toward the player, and player or hotbar slots toward the chest.
     * Crafting and unsorted slots do nothing, yet the method still reports true.
     */
    private fun scrollFocusedItem(screen: AbstractContainerMenu, types: Set<ContainerType>): Boolean {
        val container = Vanilla.container()
        val from = areaOf(vFocusedSlot(), container, container.get_slots_())
        when (from) {
            AreaKind.CHEST -> ScrollingUtils.scrollSingleItemThrow(ScrollDirection.TO_PLAYER)
            AreaKind.PLAYER, AreaKind.HOTBAR -> ScrollingUtils.scrollSingleItemThrow(
                ScrollDirection.TO_CHEST, true
            )
            AreaKind.CRAFTING, AreaKind.NONE -> {}
        }
        return true
    }

    private fun collectSameFocusedHotbar(screen: AbstractContainerMenu, types: Set<ContainerType>): Boolean {
        val focused = vFocusedSlot()
        val container = Vanilla.container()
        val from = areaOf(focused, container, container.get_slots_())
        // useStorage is true when the focused slot's inventory is not the player's Inventory, and
        // false when nothing is focused. In that case collectSameItems searches itemStorage and
        // ignores the hotbar flag.
        val useStorage = focused?.let { it.get_inventory_() !is Inventory } ?: false
        collectSameItems(from == AreaKind.HOTBAR, screen, useStorage, false)
        return true
    }

    /**
     * Same as collectSameFocusedHotbar, except that every non-empty slot is collected, not just
     * matches.
     */
    private fun collectSameFocusedFull(screen: AbstractContainerMenu, types: Set<ContainerType>): Boolean {
        val focused = vFocusedSlot()
        val container = Vanilla.container()
        val from = areaOf(focused, container, container.get_slots_())
        val useStorage = focused?.let { it.get_inventory_() !is Inventory } ?: false
        collectSameItems(from == AreaKind.HOTBAR, screen, useStorage, true)
        return true
    }

    /**
     * Opens a tracker block so transferOneToMatching can work on sub-trackers.
     */
    private fun transferOneToMatchingTracked(src: AreaType, dst: AreaType) {
        AdvancedContainer.tracker {
            transferOneToMatching(src, dst, this)
        }
    }
    private fun transferOneToMatching(src: AreaType, dst: AreaType, tracker: AdvancedContainer.TrackerDsl) {
        // Only the first slot of the source sub-tracker is used, and an empty or blank first slot
        // moves nothing. With focusedSlot as the source, that first slot is the focused slot.
        val sourceArea = tracker.getAsSubTracker(tracker[src])
        val destArea = tracker.getAsSubTracker(tracker[dst])
        if (sourceArea.slots.isNotEmpty() && !sourceArea.slots[0].itemType.isEmpty) {
            sourceArea.slots[0].let { firstSlot ->
                val dstSlots = destArea.slots
                // A same-item slot that is neither empty nor full is preferred, then the first
                // empty slot. Example: a stone source and a target holding [empty, 64 stone, 10
                // stone] picks the 10-stone slot, because the full one is skipped.
                val sameItem = dstSlots.firstOrNull { it.itemType == firstSlot.itemType && !it.isEmpty && !it.isFull }
                val anyEmpty = dstSlots.firstOrNull { it.isEmpty }
                val target = sameItem ?: anyEmpty
                // If the target has no fitting slot, nothing moves.
                if (target != null) {
                    firstSlot.transferOneTo(target)
                }
            }
        }
    }
    private fun moveAllTracked(src: AreaType, dst: AreaType) {
        AdvancedContainer.tracker {
            moveAllInTracker(src, dst, this)
        }
    }

    /**
     * Moves the whole source sub-tracker into the destination sub-tracker.
     */
    private fun moveAllInTracker(src: AreaType, dst: AreaType, tracker: AdvancedContainer.TrackerDsl) {
        val sourceArea = tracker.getAsSubTracker(tracker[src])
        val destArea = tracker.getAsSubTracker(tracker[dst])
        sourceArea.moveAllTo(destArea)
    }

    private fun moveDecidedInTracker(src: AreaType, dst: AreaType, d: MoveDecision, tracker: AdvancedContainer.TrackerDsl) {
        val sourceArea = tracker.getAsSubTracker(tracker[src])
        val destArea = tracker.getAsSubTracker(tracker[dst])
        // moveAll wins over moveFocusMatch when both are set, and with neither set nothing moves.
        if (d.moveAll) {
            sourceArea.moveAllTo(destArea)
        } else if (d.moveFocusMatch) {
            sourceArea.moveFocusMatchTo(destArea)
        }
    }
}
