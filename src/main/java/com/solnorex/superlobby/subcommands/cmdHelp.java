/*
 * Sends the sender a help page that lists the set-spawn, remove-spawn and reload commands, each
 * followed by its description, framed by the plugin header and footer.
 */
package com.solnorex.superlobby.subcommands;

import com.solnorex.superlobby.Messages;
import com.solnorex.superlobby.SubCommand;
import com.solnorex.superlobby.sColor;

import org.bukkit.command.CommandSender;

public class cmdHelp extends SubCommand {

	private String perm;
	
	public cmdHelp(String p) {
		perm = p;
	}
	
	public cmdHelp() {
		// With this constructor getPerm returns null.
		perm = null;
	}
	
	@Override
	public String getPerm() {
		return perm;
	}

	@Override
	public void onCommand(CommandSender sender, String cmd, String[] args) {
		
		
		
		// Every line goes through the sColor wrapper built around the sender rather than straight
		// to the sender.
		sColor s = new sColor(sender);
		
		s.sendMessage(Messages.plugin_header());
		s.sendMessage("");
		s.sendMessage(" " + Messages.Help_Command_SetSpawn() );
		s.sendMessage(" &a- " + Messages.Help_Description_SetSpawn() );
		s.sendMessage(" " + Messages.Help_Command_RemSpawn() );
		s.sendMessage(" &a- " + Messages.Help_Description_RemSpawn() );
		s.sendMessage(" " + Messages.Help_Command_Reload() );
		s.sendMessage(" &a- " + Messages.Help_Description_Reload() );
		s.sendMessage("");
		s.sendMessage(Messages.plugin_footer());
	
	}

}
