package org.talmeto.mc.invtemu.forge;

import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import org.talmeto.mc.invtemu.a.a.h;

public class ForgeTicksSource {
    // Forwards the end phase of each client tick to h.b() and every other phase to h.a()
    @SubscribeEvent
    public void clientTick(TickEvent.ClientTickEvent event) {
        // Phase has only START and END, so h.a() runs as each tick begins.
        if (event.phase == TickEvent.Phase.END) h.b(); else h.a();
    }
}
