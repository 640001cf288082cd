// Stand-in for the game's GPU surface.
package com.mojang.renderpearl.api.device;

public interface GpuSurface {
	void acquireNextTexture();
}
