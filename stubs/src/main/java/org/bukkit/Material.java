// Stand-in for Bukkit's materials: empty air and the items of the README's example.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_HELMET, PUMPKIN
}
