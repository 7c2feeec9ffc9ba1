/*
 * The loader's entry point; registering ForgeTicksSource on Forge's event bus is all it does.
 */
package org.talmeto.mc.invtemu.forge;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("invtemu")
public class InvTemu {
    public InvTemu() {
        MinecraftForge.EVENT_BUS.register(new ForgeTicksSource());
    }
}
