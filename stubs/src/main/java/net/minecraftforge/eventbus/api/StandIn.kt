// Stand-in for the mod loader, not the loader itself: an event bus that calls annotated methods.
package net.minecraftforge.eventbus.api

import java.lang.reflect.Method

@Target(AnnotationTarget.FUNCTION)
annotation class SubscribeEvent

class EventBus {
    private val listeners = mutableListOf<Pair<Any, Method>>()

    /** Adds the @SubscribeEvent methods of [target]. */
    fun register(target: Any) {
        target.javaClass.methods.filter { it.isAnnotationPresent(SubscribeEvent::class.java) }
            .forEach { listeners += target to it }
    }

    /** Calls each listener whose parameter takes [event]. */
    fun post(event: Any) {
        for ((target, method) in listeners) {
            if (method.parameterTypes[0].isInstance(event)) method.invoke(target, event)
        }
    }
}
