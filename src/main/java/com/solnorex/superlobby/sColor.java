/*
 * Wraps either a Player or a CommandSender, depending on which constructor was used, and sends it
 * messages with variables replaced and color codes translated. The player target is checked first.
 */
package com.solnorex.superlobby;

import me.solnorex.superlobby.Utils.Util;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sColor {
    private CommandSender sender; 
    private Player player;
    
    public sColor(CommandSender sender) {
      this.sender = sender;
    }
    
    public sColor(Player player) {
      this.player = player;
    }
    
    public void sendMessage(String message) {
      if (this.player != null) {
        // A null or empty message skips formatting and is passed to sendMessage unchanged.
        if (message != null && message.length() != 0) {
          this.player.sendMessage(Util.rColor(Variable.replaceVariables(message, this.player)));
        }else{
        	this.player.sendMessage(message);
        } 
        return;
      } 
      if (this.sender != null) {
        if (message != null && message.length() != 0) {
          this.sender.sendMessage(Util.rColor(Variable.replaceVariables(
                message, this.sender)));
        }else{
        	this.sender.sendMessage(message);
        }
      }
    }
  }
