/*
 * Base for subcommands: run checks the permission from getPerm, where null lets anyone through,
 * and only then calls onCommand; a denied sender gets the header, the no-permission line and the
 * footer instead.
 */
package com.solnorex.superlobby;

import org.bukkit.command.CommandSender;

public abstract class SubCommand {
	
	 public abstract void onCommand(CommandSender sender, String cmd, String[] args);
	 public abstract String getPerm();

	 public boolean hasPerm(CommandSender sender) {
			if (getPerm() == null) {
				return true;
			}else {
				if (sender.hasPermission(getPerm())) {
					return true;
				}else {
					return false;
				}
				
			}
		}
	 
	 public void run(CommandSender sender, String cmd, String[] args) {
	
		 if (!hasPerm(sender)) {
			 sColor  s = new sColor(sender);
			 s.sendMessage(Messages.plugin_header());
			 s.sendMessage("");
			 s.sendMessage("&c✖ "+ Messages.No_Permission());
			 s.sendMessage(""); 
			 s.sendMessage(Messages.plugin_footer());
			return;
		 }
		 
		 onCommand(sender, cmd, args);
		 
	 }
	
	

}
