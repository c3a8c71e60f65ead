/*
 * Sends whoever typed it, player or console, a header line and then six usage lines in a fixed
 * order. It checks no permission, ignores the arguments and keeps no state, so every call prints
 * the same list.
 */
package de.ixlavik.tutorial.command;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Shows the commands of the plug-in as they are used. Players and the console both get it.
 */
public class Commandnator implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {

		sender.sendMessage("§7[§9Command§enator§7] §aAlle Befehle:");
		sender.sendMessage("§6/heal <SPIELER> §7- Heilt dich oder einen Spieler");
		sender.sendMessage("§6/fly <SPIELER> §7- Schaltet den Flugmodus");
		sender.sendMessage("§6/god <SPIELER> §7- Schaltet den Godmodus");
		sender.sendMessage("§6/v <SPIELER> §7- Macht unsichtbar oder wieder sichtbar");
		sender.sendMessage("§6/chatclear §7- Leert den Chat aller Spieler");
		sender.sendMessage("§6/hat §7- Setzt das Item in der Hand als Hut auf");
		// Returning true keeps Command.execute from sending the command's usage text after the
		// list.
		return true;
	}

}
