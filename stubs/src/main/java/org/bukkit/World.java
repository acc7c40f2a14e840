// Stand-in for Bukkit's World: a named world whose time prints when set.
package org.bukkit;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		// Prints only and keeps no time, unlike Bukkit.
		System.out.println("world " + name + " time " + time);
	}

	@Override
	public String toString() {
		return name;
	}
}
