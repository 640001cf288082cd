/*
 * Hooks Minecraft's renderFrame at its acquireNextTexture call on a GpuSurface and replaces that
 * call with one that posts RenderTargetBlitEvent events on the NeoForge bus around it, giving
 * listeners the same surface instance the frame uses.
 */
package mod.icanttellyou.picturemode.forgelike.mixin.impl;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.renderpearl.api.device.GpuSurface;

import mod.icanttellyou.picturemode.forgelike.client.event.RenderTargetBlitEvent;

import net.minecraft.client.Minecraft;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.NeoForge;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(Minecraft.class)
public class MinecraftMixin {
	// Posts Pre/Post events around the surface call; canceling Pre skips the call and the Post event.
	@WrapOperation(
			method = "renderFrame",
			at = @At(
					value = "INVOKE",
					target = "Lcom/mojang/renderpearl/api/device/GpuSurface;acquireNextTexture()V"
			)
	)
	private void onScreenBlit(GpuSurface instance, Operation<Void> original) {
		final IEventBus bus = NeoForge.EVENT_BUS;
		final RenderTargetBlitEvent.Pre preEvent = new RenderTargetBlitEvent.Pre(instance);
		bus.post(preEvent);
		
		// Cancellation is read only after post returns, because listeners set it during dispatch.
		if (preEvent.isCanceled()) {
			return;
		}
		
		// original.call runs the wrapped call, so Post is posted only after that call returns.
		original.call(instance);
		bus.post(new RenderTargetBlitEvent.Post(instance));
	}
}
