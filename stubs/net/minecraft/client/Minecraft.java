// Stand-in for the game client, as it runs with MinecraftMixin woven in.
package net.minecraft.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.mojang.renderpearl.api.device.GpuSurface;

import mod.icanttellyou.picturemode.forgelike.client.event.RenderTargetBlitEvent;
import mod.icanttellyou.picturemode.forgelike.mixin.impl.MinecraftMixin;

import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	public void renderFrame(GpuSurface surface) throws Exception {
		// Unlike a woven client, this calls the mixin handler by reflection and passes a lambda
		// for the wrapped acquireNextTexture call.
		final var handler = MinecraftMixin.class.getDeclaredMethod("onScreenBlit", GpuSurface.class, Operation.class);
		handler.setAccessible(true);
		handler.invoke(new MinecraftMixin(), surface, (Operation<Void>) args -> {
			((GpuSurface) args[0]).acquireNextTexture();
			return null;
		});
	}

	public static void main(String[] args) throws Exception {
		NeoForge.EVENT_BUS.addListener(RenderTargetBlitEvent.class, System.out::println);
		new Minecraft().renderFrame(() -> System.out.println("acquireNextTexture"));
	}
}
