/*
 * Checks that the alias type names stand for the game types they are given for: each value built
 * under an alias keeps its game class at runtime, and a PathAwareEntity passes as an AliasCreature
 * and then as an AliasMobEntity with no cast.
 */
package org.talmeto.mc.alias

import net.minecraft.client.MinecraftClient
import net.minecraft.entity.mob.MobEntity
import net.minecraft.entity.mob.PathAwareEntity
import net.minecraft.registry.Registry
import net.minecraft.registry.RegistryKey
import org.talmeto.mc.alias.entity.AliasCreature
import org.talmeto.mc.alias.entity.AliasMobEntity
import org.talmeto.mc.alias.registry.AliasRegistryKey
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class AliasTest {
    @Test
    fun aliasesNameTheGameTypes() {
        val client: MinecraftAlias = MinecraftClient()
        val creature: AliasCreature = PathAwareEntity()
        val mob: AliasMobEntity = creature
        val key: AliasRegistryKey = RegistryKey<Registry<*>>()
        assertEquals(MinecraftClient::class.java, client.javaClass)
        assertEquals(PathAwareEntity::class.java, mob.javaClass)
        // Equal class literals mean AliasMobEntity is MobEntity itself, not a subclass of it.
        assertEquals(MobEntity::class.java, AliasMobEntity::class.java)
        assertEquals(RegistryKey::class.java, key.javaClass)
    }
}
