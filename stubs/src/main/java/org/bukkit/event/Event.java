// Stand-in for Bukkit's Event: what PluginManager hands to listeners.
package org.bukkit.event;

public abstract class Event {
}
