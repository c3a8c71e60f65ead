package de.ixlavik.tutorial.listener;

import de.ixlavik.tutorial.command.Vanish;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitEvent_Vanish implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// The server remembers hidden players beyond the session, so the quitting player is also
		// shown again to everyone online.
		if(Vanish.vanished.contains(e.getPlayer())) {
			Vanish.vanished.remove(e.getPlayer());
			for(Player all : Bukkit.getOnlinePlayers()){
				all.showPlayer(e.getPlayer());
			}
		}
	}

}
