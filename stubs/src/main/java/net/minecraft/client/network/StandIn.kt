// Stand-in for the game, not the game itself: empty types under its names.
package net.minecraft.client.network

class ClientPlayerEntity
class ClientPlayNetworkHandler
class AbstractClientPlayerEntity : net.minecraft.entity.player.PlayerEntity()
