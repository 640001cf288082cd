/*
 * Defines an event that carries a GpuSurface, with a cancellable Pre variant and a plain Post
 * variant; both subclasses only pass the surface to the shared protected constructor.
 */
package mod.icanttellyou.picturemode.forgelike.client.event;

import com.mojang.renderpearl.api.device.GpuSurface;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;

public class RenderTargetBlitEvent extends Event {
	protected final GpuSurface target;
	
	protected RenderTargetBlitEvent(GpuSurface target) {
		this.target = target;
	}
	
	public GpuSurface getTarget() {
		return this.target;
	}
	
	/**
	 * Implementing ICancellableEvent lets listeners cancel this event; Post lacks that marker, so
	 * it cannot be canceled.
	 */
	public static class Pre extends RenderTargetBlitEvent implements ICancellableEvent {
		public Pre(GpuSurface target) {
			super(target);
		}
	}
	
	public static class Post extends RenderTargetBlitEvent {
		public Post(GpuSurface target) {
			super(target);
		}
	}
}
