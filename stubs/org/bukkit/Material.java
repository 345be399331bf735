// Bukkit API stand-in.
package org.bukkit;

public enum Material { SHULKER_BOX, SHULKER_SHELL, CHEST, DIAMOND }
