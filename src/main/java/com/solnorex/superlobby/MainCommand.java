/*
 * Sends the main command to a registered subcommand chosen by the first argument, after a
 * hard-coded superlobby.use check. With no argument or an unmatched one it prints the header,
 * usage line and footer instead.
 */
package com.solnorex.superlobby;

import java.util.HashMap;
import java.util.List;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MainCommand implements CommandExecutor {
	
	/**
	 * Shared by every instance; each key is a list of aliases for one subcommand.
	 */
	private static HashMap<List<String>,SubCommand> subcommand = new HashMap<>();
	private String perm;
	
	public static void addsubcommand(List<String> subcmds,SubCommand subCommand) {
		subcommand.put(subcmds, subCommand);
	}
	
	public String getPerm() {
		return perm;
	}
	
	public MainCommand() {

		this.perm = null;
	}
	
	public MainCommand(String perm) {

		this.perm = perm;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender.hasPermission("superlobby.use")){
			
			if (args.length == 0){
				
				sColor out =new sColor(sender);
				out.sendMessage(Messages.plugin_header());
				out.sendMessage(" ");
				out.sendMessage("&a- "+Messages.Command_Use());
				out.sendMessage("&a- "+Messages.Description_Use());
				out.sendMessage(" ");
				out.sendMessage(Messages.plugin_footer());
				return true;
				
				
			}
			
			boolean exit = false;
			
			for (List<String> names : subcommand.keySet()) {
				
				// Only the argument is lowercased, so aliases must be registered in lower case to
				// match; if an alias sits in two lists, HashMap iteration order decides which one
				// runs.
				if (names.contains(args[0].toLowerCase())) {
					
					// The command's own name, not the typed label, is passed on, and the
					// subcommand does its own permission check in run.
					subcommand.get(names).run(sender, cmd.getName(), args);
					exit = true;
					break;
					
				}
				
			}
			
			if (!exit) {
				sColor out =new sColor(sender);
				out.sendMessage(Messages.plugin_header());
				out.sendMessage(" ");
				out.sendMessage("&a- "+Messages.Command_Use());
				out.sendMessage("&a- "+Messages.Description_Use());
				out.sendMessage(" ");
				out.sendMessage(Messages.plugin_footer());
				return true;
				
			}
			
			return true;
			
		}else{
			
			String m = Util.rColor("&c✖ " +Messages.No_Permission());
			sender.sendMessage(m);
			return true;
			
		}
		
		
	}
	

	

}
