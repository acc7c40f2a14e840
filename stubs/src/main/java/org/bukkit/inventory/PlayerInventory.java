// Stand-in for Bukkit's PlayerInventory: 36 slots, 0 to 8 the hotbar; each change prints.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.entity.Player;

public class PlayerInventory {
	private final Player owner;
	private final ItemStack[] contents = new ItemStack[36];

	public PlayerInventory(Player owner) {
		this.owner = owner;
	}

	public void clear() {
		Arrays.fill(contents, null);
		owner.show("inventory cleared");
	}

	public void setItem(int slot, ItemStack item) {
		contents[slot] = item;
		owner.show("slot " + slot + ": " + item);
	}

	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) {
			// Each item takes the first empty slot, unstacked; Bukkit merges stacks and returns
			// leftovers.
			setItem(Arrays.asList(contents).indexOf(null), item);
		}
		return new HashMap<>();
	}

	public ItemStack getItem(int slot) {
		return contents[slot];
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}
}
