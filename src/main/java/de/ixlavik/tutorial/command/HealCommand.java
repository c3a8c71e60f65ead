package de.ixlavik.tutorial.command;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Sets health and food to 20 for the sender or a named online player. Self-heal uses 20, or the
 * maximum when it is lower, while the target gets getMaxHealth(), so they differ above 20.
 */
public class HealCommand implements CommandExecutor {

	/**
	 * Every path returns true, so Bukkit never adds the registered usage message.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String lable, String[] args) {

		//args ist  eine Liste/Array mit Parametern die hinter der Berfehle geschrieben wurden
		//z.B. /heal <SPIELER>

		//prüft ob es sich bei dem CommandSender um einen Spieler handelt
		if (!(sender instanceof Player)) {
			// Unlike the other commands, a non-player sender is told why nothing happens.
			sender.sendMessage("§7[§9Heal§enator§7] §cNur Spieler können diesen Befehl ausführen!");
			return true;
		}

		//Mit dem Objekt Player wird jetzt der Spieler gespeichert.
		Player player = (Player) sender;

		//prüft ob der Spieler die Berechtigung Commandnator.heal besitzt.
		if(!player.hasPermission("Commandnator.heal")){
			// A refusal still counts as handled and returns true.
			player.sendMessage("§7[§9Heal§enator§7] §cDafür hast du keine Rechte!");
			return true;
		}

		//Wenn der Spieler im Chat "/heal" eingibt.
		if(args.length == 0) {

			//Die Leben werden auf den Wert 20 gestellt, höchstens auf den Maximalwert.
			player.setHealth(Math.min(20, player.getMaxHealth()));

			//Das Hungerlevel wird auf den Wert 20 gestellt.
			player.setFoodLevel(20);

			//Nachricht das der Spieler geheilt wurde.
			player.sendMessage("§7[§9Heal§enator§7] §aDu wurdest geheilt!");

			//Wenn der Spieler /heal <SPIELER> eingibt.
		}else if(args.length == 1){

			//Suchen des angegebenen Spielers
			Player target = Bukkit.getPlayer(args[0]);

			//prüft ob der angegebene Spieler gefunden wurde.
			if(target == null){

				//Nachricht das der Spieler nicht gefunden wurde!
				player.sendMessage("§7[§9Heal§enator§7] §cDer Spieler §6" + args[0] + " §cist nicht auf dem Server!");

				//Wenn der Spieler gefunden wurde.
			}else{

				//Die Leben werden auf den Maximalwert gestellt.
				target.setHealth(target.getMaxHealth());

				//Das Hungerlevel wird auf den Wert 20 gestellt.
				target.setFoodLevel(20);

				//Nachricht zum Spieler, will ich geheilt wurde und von wem.
				target.sendMessage("§7[§9Heal§enator§7] §aDu wurdest von §6" + sender.getName() + " §ageheilt!");

				//Nachricht an sich selbst des spielers der den Befehl ausgeführt hat.
				player.sendMessage("§7[§9Heal§enator§7] §aDu hast den Spieler §6" + target.getName() + " §ageheilt!");
			}

			//Wenn der Spieler zu viel eingibt.
		}else{

			//Nachricht wie diese Befehl bediehnt wird.
			player.sendMessage("§7[§9Heal§enator§7] §cBitte benutze §6/heal <SPIELER>§c!");

		}

		//Dieser Befehl hat immer Erfolg das er durch gekommen ist somit wird ture rückgegeben.
		return true;
	}

}
