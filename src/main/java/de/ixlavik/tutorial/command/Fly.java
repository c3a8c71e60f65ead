package de.ixlavik.tutorial.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {
		
		// Console and other non-player senders get no reply and no usage text.
		if(!(cs instanceof Player)) {
			return true;
		}
		
		Player p = ((Player) cs);
		
		// The permission check covers both the self toggle and the toggle for another player.
		if(p.hasPermission("Commandnator.fly")) { //Spieler hat die Berechtigung Commandnator nutzen zu dürfen
			
			if(args.length == 0) { //Wenn der Spieler "/fly" eingetportet hat ohne zusätzliche Argumente
				if(p.getAllowFlight()) { //Wenn der Spieler bereit fliegen kann
					p.setAllowFlight(false); //Dann soll der Spieler mit dem false das fliegen verlieren
					p.sendMessage("§7[§9Fly§enator§7] §cDu kannst nicht mehr Fliegen!"); //Mit einer Nachricht wird das auch bestätigt
				}else {                         //Ansonsten hat der Spieler das Fliegen im allowflight false gesetzt
					p.setAllowFlight(true); //Dann soll das Fliegen auf true gesetzt werden
					p.sendMessage("§7[§9Fly§enator§7] §aDu kannst jetzt Fliegen!");
			}
				return true;
		}
			if(args.length == 1) { //Wenn der Spieler eintippt in der Chat "/fly Name" eingetippt hatt

				// Bukkit.getPlayer only finds online players and may match a name prefix, so the
				// messages below name the player found.
				Player t = Bukkit.getPlayer(args[0]); //Der Zielspieler wird über den Namen aus "args" gesucht
	
				if (t == null) {
					p.sendMessage("§7[§9Fly§enator§7] §cDer Spieler §6" + args[0] + " §cist nicht auf dem Server!");
					return true;
				}

				if(t.getAllowFlight()) { //Wenn der Spieler bereit fliegen kann
					t.setAllowFlight(false); //Dann soll der Spieler mit dem false das fliegen verlieren
					t.sendMessage("§7[§9Fly§enator§7] §cDu kannst nicht mehr Fliegen!");
					p.sendMessage("§7[§9Fly§enator§7] §cDu hast §6" + t.getName() + " §cden Flugmodus entzogen!");
				}else {                         //Ansonsten hat der Spieler das Fliegen im allowflight false gesetzt
					t.setAllowFlight(true); //Dann soll das Fliegen auf true gesetzt werden
					t.sendMessage("§7[§9Fly§enator§7] §aDu kannst jetzt Fliegen!");
					p.sendMessage("§7[§9Fly§enator§7] §aDu hast §6" + t.getName() + " §ain den Flugmodus gesetzt!");
				}
				return true;
			}
			// Any other argument count gets this hint and then reaches the final return false.
			if(args.length != 0 && args.length != 1) {
				p.sendMessage("§7[§9Fly§enator§7] §cBitte benutze §6/fly <SPIELER>§c!");
			}
			}else {
			p.sendMessage("§7[§9Fly§enator§7] §cDafür hast du keine Rechte!"); //Wenn der Spieler nicht Commandnator/Fly nutzen darf
		}
		
		// Returning false makes Bukkit also send the command's registered usage message.
		return false;
	}

}
