/*
 * Reloads the main config, messages, item config and spawn config through the SuperLobby
 * singleton, then tells the sender the config was loaded, framed by the plugin header and footer.
 */
package com.solnorex.superlobby.subcommands;

import com.solnorex.superlobby.Messages;
import com.solnorex.superlobby.SubCommand;
import com.solnorex.superlobby.SuperLobby;
import com.solnorex.superlobby.sColor;

import org.bukkit.command.CommandSender;

public class cmdReload extends SubCommand {

	private String perm;
	
	public cmdReload(String p) {
		perm = p;
	}
	
	public cmdReload() {
		perm = null;
	}
	
	@Override
	public String getPerm() {
		return perm;
	}

	@Override
	public void onCommand(CommandSender sender, String cmd, String[] args) {
		
		sColor s = new sColor(sender);
		
		s.sendMessage(Messages.plugin_header());
		s.sendMessage("");
		
		// The header text is fetched before loadMessages runs, while the success line and footer
		// are fetched after it.
		SuperLobby.getInstance().iniConfig();
		SuperLobby.getInstance().loadMessages();
		SuperLobby.getInstance().iniConfigItem();
		SuperLobby.getInstance().iniSpawnConfig();
                                
		s.sendMessage("&a✔ " + Messages.Config_Loaded());
		s.sendMessage("");
		s.sendMessage(Messages.plugin_footer());
		
	}

}
