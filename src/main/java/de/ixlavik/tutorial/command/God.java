package de.ixlavik.tutorial.command;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Toggles god mode by adding or removing player names in the shared static list.
 */
public class God implements CommandExecutor
{

	/**
	 * Entries are name strings, so membership is compared with equals and is case-sensitive
	 * against getName().
	 */
	public static ArrayList<String> god = new ArrayList<>();    //eine Liste mit Spielernamen, die gottmodus sind

	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String lable, String[] args)
	{

		if (!(cs instanceof Player)) {
			return true;
		}

		Player p = (Player) cs;

		if (p.hasPermission("Commandnator.god")) {    //Wenn der Spieler die Berechtigung hat den Gottmodus zu schalten

			if (args.length == 0) {                  //Wenn der Spieler nur "/god" eingibt ohne weiteres
				if (god.contains((p.getName()))) { //und der Spieler bereits im Gottmodus ist dann
					god.remove(p.getName());    //entferne den Spieler aus der Liste
					p.sendMessage("§7[§9God§enator§7] §cDu bist nun nicht mehr im Godmodus!");
				} else {                        //oder der Spieler ist nicht im Gottmodus dann
					god.add(p.getName());      //füge den Spieler der Gottliste hinzu
					p.sendMessage("§7[§9God§enator§7] §aDu bist nun im Godmodus!");
				}
				return true;
			}

			if (args.length == 1) {               //Wenn der Spieler "/god <SPIELER>" eingibt
				Player t = Bukkit.getPlayer(args[0]);
				if (t == null) {				//wenn der Spieler nicht gefunden werden kann
					p.sendMessage("§7[§9God§enator§7] §cDer Spieler §6" + args[0] + " §cist nicht auf dem Server!");
					return true;
				}
				// The lookup uses t.getName() rather than args[0], so the entry matches the self
				// toggle.
				if (god.contains(t.getName())) { 	//wenn der Spieler bereits im Gottmodus ist dann
					god.remove(t.getName());      	//entferne den Spieler aus der Liste
					t.sendMessage("§7[§9God§enator§7] §cDir wurde von §6" + p.getName() + " §cder Godmodus entzogen!");
					p.sendMessage("§7[§9God§enator§7] §cDu hast §6" + t.getName() + " §cden Godmodus entzogen!");
					return true;
				}

				// This is always true here, because the branch above returns when the name is
				// present.
				if (!god.contains(t.getName())){ //wenn der Spieler NICHT im Gottmodus ist dann
					god.add(t.getName());       //füge den Spieler der Gottliste hinzu
					t.sendMessage("§7[§9God§enator§7] §aDu wurdest von §6" + p.getName() + " §ain den Godmodus gesetzt");
					p.sendMessage("§7[§9God§enator§7] §aDu hast §6" + t.getName() + " §ain den Godmodus gesetzt!");
					return true;
				}
			}

		}else{
			p.sendMessage("§7[§9God§enator§7] §cDafür hast du keine Rechte!");
		}

		// This is reached by other argument counts and the permission refusal.
		return false;
	}

}
