/*
 * Renders a frame with a surface that logs "call" when acquireNextTexture runs, while a listener
 * logs each blit event class for that surface, so the list shows the event order around the call.
 */
package mod.icanttellyou.picturemode.forgelike.client.event;

import com.mojang.renderpearl.api.device.GpuSurface;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class RenderTargetBlitEventTest {
	private final List<Object> seen = new ArrayList<>();
	private final GpuSurface surface = () -> seen.add("call");

	// The bus is static: record only this test's surface.
	private List<Object> render() throws Exception {
		NeoForge.EVENT_BUS.addListener(RenderTargetBlitEvent.class, e -> {
			if (e.getTarget() == surface) seen.add(e.getClass());
		});
		new Minecraft().renderFrame(surface);
		return seen;
	}

	@Test
	public void blitEvents() throws Exception {
		assertEquals(List.of(RenderTargetBlitEvent.Pre.class, "call", RenderTargetBlitEvent.Post.class), render());
	}

	@Test
	public void cancelledPre() throws Exception {
		// ArrayList.add returns true, so Pre is cancelled only for this test's surface and is
		// logged here, and the expected list then holds no surface call and no Post.
		NeoForge.EVENT_BUS.addListener(RenderTargetBlitEvent.Pre.class, e -> e.setCanceled(e.getTarget() == surface && seen.add(e.getClass())));
		assertEquals(List.of(RenderTargetBlitEvent.Pre.class), render());
	}
}
