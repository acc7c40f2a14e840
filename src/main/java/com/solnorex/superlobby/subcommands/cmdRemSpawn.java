/*
 * Lets a player remove one named spawn, or every spawn when the second argument is "All" in any
 * case, through SuperLobby. Console senders and calls without a spawn name are turned away before
 * anything is removed.
 */
package com.solnorex.superlobby.subcommands;

import com.solnorex.superlobby.Messages;
import com.solnorex.superlobby.SubCommand;
import com.solnorex.superlobby.SuperLobby;
import com.solnorex.superlobby.sColor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmdRemSpawn extends SubCommand {

	private String perm;
	
	public cmdRemSpawn(String p) {
		perm = p;
	}
	
	public cmdRemSpawn() {
		perm = null;
	}
	
	@Override
	public String getPerm() {
		return perm;
	}

	@Override
	public void onCommand(CommandSender sender, String cmd, String[] args) {
		// Removal needs a Player, so other senders get only the plain No_Console text, with no
		// header.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.No_Console());
			return;
		}
		
		Player p = (Player) sender;
		sColor s = new sColor(sender);
		
		s.sendMessage(Messages.plugin_header());
		s.sendMessage("");
		
		// With args of length 0 or 1 there is no spawn name, so the usage text is shown and
		// nothing is removed.
		if (args.length <= 1) {
			
			s.sendMessage("&c✖ " + Messages.Command_Error());
			s.sendMessage(Messages.Command_RemSpawn_Use());
			s.sendMessage("");
			s.sendMessage(Messages.plugin_footer());
			
			return;
		}
		
		if (args[1].equalsIgnoreCase("All")) {
			SuperLobby.removeLocationAll(p);
			s.sendMessage("");
			s.sendMessage(Messages.plugin_footer());
			return;
		}

		
		// Unlike set-spawn, no success line is sent here; only a blank line and the footer follow.
		SuperLobby.removeLocation(p, args[1]);
		s.sendMessage("");
		s.sendMessage(Messages.plugin_footer());
		
		
	}

}
