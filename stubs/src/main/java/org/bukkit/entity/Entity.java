// Stand-in for Bukkit's Entity: what an EntityDamageEvent hurts.
package org.bukkit.entity;

public interface Entity {
}
