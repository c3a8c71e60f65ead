package de.ixlavik.tutorial.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Empties the chat of every online player with 100 blank lines and then names who cleared it.
 */
public class Chatclear implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {

		if(!(cs instanceof Player)) {
			return true;
		}

		Player p = ((Player) cs);

		if(p.hasPermission("Commandnator.chatclear")) { //Spieler hat die Berechtigung den Chat zu leeren
			for(Player all : Bukkit.getOnlinePlayers()){
				for(int i = 0; i < 100; i++) { //100 leere Zeilen schieben den alten Chat aus dem Bild
					all.sendMessage("");
				}
				all.sendMessage("§7[§9Chatclear§enator§7] §aDer Chat wurde von §6" + p.getName() + " §ageleert!");
			}
			return true;
		}else {
			p.sendMessage("§7[§9Chatclear§enator§7] §cDafür hast du keine Rechte!");
		}

		return false;
	}

}
