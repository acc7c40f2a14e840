// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event implements Cancellable {
	private final Entity whoClicked;

	public InventoryClickEvent(Entity whoClicked) {
		this.whoClicked = whoClicked;
	}

	/**
	 * Bukkit returns a HumanEntity here.
	 */
	public Entity getWhoClicked() {
		return whoClicked;
	}
}
