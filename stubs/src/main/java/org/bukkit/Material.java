// Stand-in for Bukkit's Material: the item types the plug-in and its default items.yml use, with their ids.
package org.bukkit;

public enum Material {
	/**
	 * Only two types, unlike Bukkit's full list.
	 */
	MILK_BUCKET(335), SKULL_ITEM(397);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
