package de.ixlavik.tutorial.listener;

import de.ixlavik.tutorial.command.God;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;

public class EntityDamage implements Listener {

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// God.god holds names, so the damaged player is looked up by getName().
		if(e.getEntity() instanceof Player && God.god.contains(((Player) e.getEntity()).getName())) {
			e.setCancelled(true); //Spieler im Godmodus bekommen keinen Schaden
		}
	}

}
