// Stand-in for Bukkit's Block: a block of a world.
package org.bukkit.block;

import org.bukkit.World;

public class Block {
	private final World world;

	public Block(World world) {
		this.world = world;
	}

	public World getWorld() {
		return world;
	}
}
