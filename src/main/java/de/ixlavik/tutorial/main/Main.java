/*
 * Bukkit plugin entry point that prints a colored status line to the server console on enable and
 * disable. On enable it also binds seven command names to new executor instances and registers
 * three event listeners.
 */
package de.ixlavik.tutorial.main;

import de.ixlavik.tutorial.command.Chatclear;
import de.ixlavik.tutorial.command.Commandnator;
import de.ixlavik.tutorial.command.Fly;
import de.ixlavik.tutorial.command.God;
import de.ixlavik.tutorial.command.Hat;
import de.ixlavik.tutorial.command.HealCommand;
import de.ixlavik.tutorial.command.Vanish;
import de.ixlavik.tutorial.listener.EntityDamage;
import de.ixlavik.tutorial.listener.PlayerJoinEvent_Vanish;
import de.ixlavik.tutorial.listener.PlayerQuitEvent_Vanish;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§7[§9Command§enator§7] §aist jetzt aktiv");
		// Each name must be declared in the plugin's descriptor, since getCommand returns null for
		// unknown names and enabling would then fail here.
		getCommand("heal").setExecutor(new HealCommand());	
		getCommand("fly").setExecutor(new Fly());
		getCommand("Commandnator").setExecutor(new Commandnator());
		getCommand("v").setExecutor(new Vanish());
		getCommand("chatclear").setExecutor(new Chatclear());
		getCommand("hat").setExecutor(new Hat());
		getCommand("god").setExecutor(new God());
		PluginManager pm = Bukkit.getPluginManager();
		// Listeners are registered with this plugin as owner, so Bukkit drops them when it is
		// disabled.
		pm.registerEvents(new EntityDamage(), this);
		pm.registerEvents(new PlayerJoinEvent_Vanish(), this);
		pm.registerEvents(new PlayerQuitEvent_Vanish(), this);
		
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§7[§9Command§enator§7] §cist jetzt deaktiv");
		
	}

}
