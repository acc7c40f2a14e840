/*
 * Saves a spawn for the calling player under the name given as the second argument, through
 * SuperLobby.saveLocation, then confirms with the SetSpawn message. Non-player senders and calls
 * without a name are rejected before anything is saved.
 */
package com.solnorex.superlobby.subcommands;

import com.solnorex.superlobby.Messages;
import com.solnorex.superlobby.SubCommand;
import com.solnorex.superlobby.SuperLobby;
import com.solnorex.superlobby.sColor;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class cmdSetSpawn extends SubCommand {

	private String perm;
	
	public cmdSetSpawn(String p) {
		perm = p;
	}
	
	public cmdSetSpawn() {
		perm = null;
	}
	
	@Override
	public String getPerm() {
		return perm;
	}

	@Override
	public void onCommand(CommandSender sender, String cmd, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Messages.No_Console());
			return;
		}
		
		Player p = (Player) sender;
		sColor s = new sColor(sender);
		
		s.sendMessage(Messages.plugin_header());
		s.sendMessage("");
		
		// A length of 1, for example, means no spawn name was given, so only the usage text is
		// sent.
		if (args.length <= 1) {
			
			s.sendMessage("&c✖ " + Messages.Command_Error());
			s.sendMessage(Messages.Command_SetSpawn_Use());
			s.sendMessage("");
			s.sendMessage(Messages.plugin_footer());
			
			return;
		}
		
		SuperLobby.saveLocation(p, args[1]);
		
		// The <spawn> placeholder shows the name in lower case, so "Lobby" is reported as "lobby",
		// although saveLocation received the name unchanged.
		s.sendMessage("&a✔ " +  Messages.SetSpawn().replace("<spawn>", args[1].toLowerCase()));
		s.sendMessage("");
		s.sendMessage(Messages.plugin_footer());
		
		
	}

}
