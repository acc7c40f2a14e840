/*
 * Sends colour-translated lines to the server console; info adds the plugin tag prefix, and line
 * sends grey text without it.
 */
package com.solnorex.superlobby;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.Bukkit;

public class Log {
	

    /**
     * Send message to console
     */
    public static void info(String info) {
    	
            Bukkit.getConsoleSender().sendMessage(Util.rColor("&e[&7&l&oSuper Lobby&e]&7 " + info+"&7")); 
    }
 
    /**
     * Send message to console
     */
    public static void line(String info) {
    	
    	Bukkit.getConsoleSender().sendMessage(Util.rColor("&7" + info+"&7")); 
 }
    

}
