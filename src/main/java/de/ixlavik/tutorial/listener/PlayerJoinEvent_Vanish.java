package de.ixlavik.tutorial.listener;

import de.ixlavik.tutorial.command.Vanish;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinEvent_Vanish implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		// Vanish only hides from players online at that moment; this covers those who join later.
		if(!(e.getPlayer().hasPermission("Commandnator.vanish.see"))) {
			for(Player vanished : Vanish.vanished) {
				e.getPlayer().hidePlayer(vanished);
			}
		}
	}

}
