/*
 * Turns newly pressed shortcut keys into container actions in two calls per client tick: a(), at
 * the start, keeps the action for a key that went down since the last tick, and b(), at the end,
 * takes that action and runs it only while a container screen is open. The two share the down
 * flags and the pending action, so a() has to come before b() in each tick, and a key held across
 * ticks acts once.
 */
package org.talmeto.mc.invtemu.a.a;

import com.mojang.blaze3d.platform.InputConstants;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.talmeto.mc.invtemu.transfer.ContainerActions;
import org.talmeto.mc.invtemu.transfer.Direction;

public class h {
    // The shortcut keys; with Shift, Ctrl or Alt held each one runs another action
    private static final int[] KEYS = {InputConstants.KEY_W, InputConstants.KEY_S, InputConstants.KEY_SPACE, InputConstants.KEY_R};
    private static final boolean[] down = new boolean[KEYS.length];
    private static Runnable next;

    // As a tick begins: notes the shortcut whose key went down since the last tick
    public static void a() {
        long window = Minecraft.getInstance().getWindow().getWindow();
        // Shift outranks Ctrl and Ctrl outranks Alt, so Ctrl+Alt gives 2.
        int modifier = Screen.hasShiftDown() ? 1 : Screen.hasControlDown() ? 2 : Screen.hasAltDown() ? 3 : 0;
        for (int i = 0; i < KEYS.length; i++) {
            boolean now = InputConstants.isKeyDown(window, KEYS[i]);
            // If several keys go down in one tick, the last in KEYS wins; an unmapped combination
            // stores null.
            if (now && !down[i]) next = shortcut(i, modifier);
            down[i] = now;
        }
    }

    // As a tick ends: runs the noted shortcut when a container screen is open
    public static void b() {
        Runnable action = next;
        // Cleared even when nothing runs, so an action noted outside a container screen is
        // dropped.
        next = null;
        if (action != null && Minecraft.getInstance().screen instanceof AbstractContainerScreen) action.run();
    }

    private static Runnable shortcut(int key, int modifier) {
        Direction direction = key == 0 ? Direction.UP : Direction.DOWN;
        // W, S, Space and R are 0 to 3, so Ctrl+Space is 2*4+2 = 10, collectSameFocused; Ctrl+R
        // and Alt+R, 14 and 15, map to nothing.
        return switch (key * 4 + modifier) {
            case 0, 4 -> () -> ContainerActions.transferOneDirected(direction);
            case 1, 5 -> () -> ContainerActions.moveAllDirected(direction);
            case 2 -> ContainerActions::pushUpFocused;
            case 6 -> ContainerActions::pushDownFocused;
            case 3 -> ContainerActions::pullUpFocused;
            case 7 -> ContainerActions::pullDownFocused;
            case 8 -> ContainerActions::transferFocusedStack;
            case 9 -> ContainerActions::transferFocusedSlot;
            case 10 -> ContainerActions::collectSameFocused;
            case 11 -> ContainerActions::collectSameFocusedAll;
            case 12 -> ContainerActions::qClickFocused;
            case 13 -> ContainerActions::throwScrollFocused;
            default -> null;
        };
    }
}
