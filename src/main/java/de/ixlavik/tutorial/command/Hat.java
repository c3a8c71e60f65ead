package de.ixlavik.tutorial.command;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Swaps the item in the hand with the helmet, so the held item is worn as a hat.
 */
public class Hat implements CommandExecutor
{

	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {

		if(!(cs instanceof Player)) {
			return true;
		}

		Player p = ((Player) cs);

		if(p.hasPermission("Commandnator.hat")) { //Spieler hat die Berechtigung einen Hut aufzusetzen
			PlayerInventory inv = p.getInventory();
			ItemStack hand = inv.getItemInHand(); //Das Item, das der Spieler in der Hand hält

			if(hand.getType() == Material.AIR) { //Wenn der Spieler nichts in der Hand hat
				p.sendMessage("§7[§9Hat§enator§7] §cDu musst ein Item in der Hand halten!");
				return true;
			}
			inv.setItemInHand(inv.getHelmet()); //Der alte Helm kommt in die Hand
			inv.setHelmet(hand); //Das Item aus der Hand kommt auf den Kopf
			p.sendMessage("§7[§9Hat§enator§7] §aDu trägst jetzt §6" + hand.getType() + " §aals Hut!");
			return true;
		}else {
			p.sendMessage("§7[§9Hat§enator§7] §cDafür hast du keine Rechte!");
		}

		return false;
	}

}
