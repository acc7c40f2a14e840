/*
 * Builds one configurable lobby item for a player, recognises it again and runs its commands on
 * use. The setters normalise config input: empty strings, empty lists and zero values become null,
 * so give and matches skip them, and name and lore are colour-translated once. matches compares
 * material, display name and any set durability, but not lore. runCommands keeps a per-player
 * timestamp map, so each player has their own cooldown.
 */
package com.solnorex.superlobby;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Item {
	
	private Material material;
	private Short durability = null;
	private String name = null;
	
	private String permission = null;

	private Integer slot = null;
	private List<String> lore;
	public SuperLobby superLobby;
	
	private List<String> commands;
	private int cooldown;
	/**
	 * Time of the last command run in epoch milliseconds, keyed by player name; entries stay for
	 * the life of this object.
	 */
	private Map<String, Long> lastRun = new HashMap<String, Long>();
	private String skull = null;
	
	public Item(Material mat) {
		material = mat;
	}
	
	public void setName(String s) {
		if (s == null || s.length() == 0) {
			name = null;
		} else {
			name = Util.rColor(s);
		}
		
	}
	
	public void setLore(List<String> l) {
		 if (l == null || l.size() == 0) {
			lore = null;
		 }else {
			lore = new ArrayList<>();
			for (String s : l) {
				s =  Util.rColor(s);
				lore.add(s);
			}
			
		 }
	}
	
	/**
	 * Null, zero or negative input becomes 1, so a configured cooldown is at least one second; if
	 * this setter is never called the field keeps its default of 0.
	 */
	public void setCooldown(Integer s) {
		if (s == null || s == 0) {
			cooldown = 1;
		} else {
			if (s < 1) {
				s = 1;
			}
			cooldown = s;
		}
		
	}
	
	/**
	 * Null or 0 leaves slot null, so give appends the item instead; for example, 12 becomes 9 and
	 * then index 8, and -3 becomes 1 and then index 0.
	 */
	public void setSlot(Integer s) {
		if (s == null || s == 0) {
			slot = null;
		} else {
			// clamp to the hotbar (1-9) and convert to a 0-based slot index
			if (s  < 1)
				s = 1;
			if (s > 9)
				s = 9;
			s = s -1;
			slot = s;
		}
		
	}
	public void setskull(String s) {
		if (s == null || s.length() == 0) {
			skull = null;
		} else {
			skull = s;
		}
		
	}
	public void setPermission(String s) {
		if (s == null || s.length() == 0) {
			permission = null;
		} else {
			permission = s;
		}
	}
	
	public boolean matches(ItemStack item) {
		if (item == null)
			return false;
		if (item.getType() != this.material)
			return false;
		ItemMeta meta = item.getItemMeta();
		// Both name states must agree: with no configured name, a stack that has any display name
		// is rejected, so a renamed stack of the same material does not match.
		if (this.name == null) {
			if (meta.hasDisplayName())
				return false;
		} else {
			if (!meta.hasDisplayName())
				return false;
			if (!meta.getDisplayName().equals(this.name))
				return false;
		} 
		if (this.durability != null)
			if (this.durability != item.getDurability())
				return false;
		return true;
	}
	 
	public void give(Player p) {
		PlayerInventory inventory = p.getInventory();
		ItemStack stack = new ItemStack(material);
		
		if (this.durability != null)
			stack.setDurability(this.durability);
		
		// data value 3 is a player head
		if(material.equals(Material.SKULL_ITEM) && durability != null && durability== 3) {
			SkullMeta skullMeta = (SkullMeta) stack.getItemMeta();
			if (this.name != null)
				skullMeta.setDisplayName(this.name);
			if (this.lore != null)
				skullMeta.setLore(this.lore);
			skullMeta.setOwner(skull);
			stack.setItemMeta(skullMeta);
		}else {
			ItemMeta meta = stack.getItemMeta();
			if (this.name != null)
				meta.setDisplayName(this.name);
			if (this.lore != null)
				meta.setLore(this.lore);
			stack.setItemMeta(meta);
		}
		
		// A fixed slot overwrites whatever is already there, while addItem places the stack in
		// free space.
		if (this.slot != null) {
			inventory.setItem(this.slot, stack);
		}	else {
			inventory.addItem(stack);
		}
		
		
	}
	
	public void runCommands(Player p){
		if(commands != null && commands.size() > 0) {
			if(!lastRun.containsKey(p.getName())) {
				long t = System.currentTimeMillis();
				lastRun.put(p.getName(), t);
				for(String s : commands) {
					ItemCommand c = new ItemCommand(p, s);	
					c.execute();
				}
			}else {
				
				int segundos = this.cooldown;

			    int mil = 1000;

			    long dm = segundos * mil;

			    long t = System.currentTimeMillis();

			    long ptime = t - dm;

			    // With cooldown 5, a last run at 10000 ms and now 12000 ms give ptime 7000; 10000
			    // is not below 7000, so the wait message shows (10000-7000)/1000 = 3, and integer
			    // division turns 2999 ms left into 2.
			    long last = lastRun.get(p.getName());

			    // the last use is older than the cooldown window
			    if (last < ptime) {
			    	
			    	for(String s : commands) {
						ItemCommand c = new ItemCommand(p, s);	
						c.execute();
					}
			    	
			    	// The timestamp only advances on a successful run, so clicks during the
			    	// cooldown do not extend it.
			    	lastRun.put(p.getName(), t);
				  
			    }
			    else {
			    	long left = last - ptime;
			    	String m = Messages.Click_Wait().replaceAll("<time>", String.valueOf(left / 1000));
			    	p.sendMessage(Util.rColor(m));
			    }
				
			}

		}
	}
	
	public boolean hasPermission(Player p){
		if(this.permission == null) {
			return true;
		}else {
			return p.hasPermission(this.permission);
		}
		
	}
	
	public void setDurability(Short s){
		if(s == null || s == 0) {
			durability = null;
		}else {
			durability = s;
		}
		
	}
	
	public void setCommands(List<String> c) {
		if(c == null || c.size() == 0) {
			commands = null;
		}else {
			commands = new ArrayList<String>();
			for(String s : c)
				commands.add(s);
		}
	}
}
