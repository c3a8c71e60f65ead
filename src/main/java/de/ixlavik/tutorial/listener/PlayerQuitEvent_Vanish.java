package de.ixlavik.tutorial.listener;

import de.ixlavik.tutorial.command.Vanish;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuitEvent_Vanish implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		// Only the shared list is cleaned up; visibility set through hidePlayer is left unchanged
		// here.
		if(Vanish.vanished.contains(e.getPlayer())) {
			Vanish.vanished.remove(e.getPlayer());
		}
	}

}
