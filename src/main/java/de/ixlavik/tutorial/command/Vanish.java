package de.ixlavik.tutorial.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Hides a player from everyone online without the vanish.see permission. It broadcasts fake join
 * and leave lines to match.
 */
public class Vanish implements CommandExecutor
{

	/**
	 * This holds Player objects, not names, and the quit listener removes them so no stale session
	 * stays listed.
	 */
	public static List<Player> vanished = new ArrayList<>();
	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {

		if(!(cs instanceof Player)) {
			return true;
		}

		Player p = ((Player) cs);

		if(p.hasPermission("Commandnator.vanish")) { //wenn der sender die Permission hat

			if(args.length == 0) { //und /vanish eintippt
				if(vanished.contains(p)) //wenn der Spieler auf der Liste der Vanishen ist
					{
					vanished.remove(p); //Lösche den Spieler von der Vanish Liste
					p.sendMessage("§7[§9Vanish§enator§7] §cJeder Spieler kann dich jetzt sehen!");
					// Every online player is shown, including those who could already see the
					// player.
					for(Player all : Bukkit.getOnlinePlayers()){
						all.showPlayer(p);
					}
					for(Player all : Bukkit.getOnlinePlayers()){
						// The fake join line goes to every online player, the sender included.
						all.sendMessage("§3" + cs.getName() + " §2ist der Community beigetreten!");
					}
				} else { //Wenn der Spieler nicht da List mit den Vanishenden ist
					vanished.add(p); //füge den Spieler der Vanish Liste hinzu
					p.sendMessage("§7[§9Vanish§enator§7] §aDu bist nun für normale Spieler unsichtbar!");
					for(Player all : Bukkit.getOnlinePlayers()){
						// Holders of Commandnator.vanish.see keep seeing vanished players.
						if(!(all.hasPermission("Commandnator.vanish.see"))){
							// Only players online at this moment are hidden from; later joins are
							// not covered by this loop.
							all.hidePlayer(p);
						}

					}
					for(Player all : Bukkit.getOnlinePlayers()){
						all.sendMessage("§3" + cs.getName() + " §2hat die Community verlassen!");
					}
				}
				return true;
			}

			if(args.length == 1){ //und /vanish <SPIELER> eintippt
				Player t = Bukkit.getPlayer(args[0]);
				if(t == null){
					p.sendMessage("§7[§9Vanish§enator§7] §cDer Spieler §6" + args[0] + " §cist nicht auf dem Server!");
					return true;
				}

				if(vanished.contains(t)) //Wenn der Spieler auf der VanishListe ist
				{
					vanished.remove(t); //Entferne den Spieler von der Vanish Liste
					p.sendMessage("§7[§9Vanish§enator§7] §cJeder kann den Spieler §6" + t.getName() + " §cnun sehen!");
					t.sendMessage("§7[§9Vanish§enator§7] §cJeder Spieler kann dich jetzt sehen!");
					for(Player all : Bukkit.getOnlinePlayers()){
						all.showPlayer(t);
					}
					for(Player all : Bukkit.getOnlinePlayers()){
						all.sendMessage("§3" + t.getName() + " §2ist der Community beigetreten!");
					}
					return true;
				} else { //Wenn der Spieler nicht da List mit den Vanishenden ist
					vanished.add(t);//füge den Spieler der Vanish Liste hinzu
					p.sendMessage("§7[§9Vanish§enator§7] §aDer Spieler §6" + t.getName() + " §aist nun für normale Spieler unsichtbar!");
					t.sendMessage("§7[§9Vanish§enator§7] §aDu bist nun für normale Spieler unsichtbar!");

					for(Player all : Bukkit.getOnlinePlayers()){
						if(!(all.hasPermission("Commandnator.vanish.see"))){
							all.hidePlayer(t);
						}
					}
					for(Player all : Bukkit.getOnlinePlayers()){
						all.sendMessage("§3" + t.getName() + " §2hat die Community verlassen!");
					}
					return true;
				}
			}

		}else{ //Wenn der Sender keine Permission hat den Befehl auszuführen
			p.sendMessage("§7[§9Vanish§enator§7] §cDafür hast du keine Rechte!");
		}

		return false;
	}

}
