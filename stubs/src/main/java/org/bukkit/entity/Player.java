// Stand-in for a Bukkit player online on the stand-in server.
package org.bukkit.entity;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements Entity, CommandSender {

	private final String name;
	private final List<String> permissions;
	private final PlayerInventory inventory = new PlayerInventory();
	/** Names, not sessions: a hidden player who joins again stays hidden. */
	private final Set<String> hidden = new LinkedHashSet<>();
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight;

	/** A permission "*" holds every node. */
	public Player(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	/**
	 * Prints to the console behind the name in brackets, where Bukkit sends the message to the
	 * player's client.
	 */
	public void sendMessage(String message) {
		Bukkit.getConsoleSender().sendMessage("[" + name + "] " + message);
	}

	public boolean hasPermission(String node) {
		return permissions.stream().anyMatch(held -> held.equals("*") || held.equalsIgnoreCase(node));
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		this.health = health;
	}

	/**
	 * Always 20 here, whereas Bukkit returns the player's max-health attribute, which plugins can
	 * change.
	 */
	public double getMaxHealth() {
		return 20;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean allowFlight) {
		this.allowFlight = allowFlight;
	}

	public void hidePlayer(Player player) {
		if (player != this) {
			hidden.add(player.getName());
		}
	}

	public void showPlayer(Player player) {
		hidden.remove(player.getName());
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The line that the console's list prints. */
	@Override
	public String toString() {
		return name + " health=" + health + " food=" + foodLevel + " flight=" + allowFlight + " helmet=" + inventory.getHelmet().getType()
				+ " hand=" + inventory.getItemInHand().getType() + " hidden=" + hidden;
	}
}
