// Server stand-in.
package org.bukkit;

public enum Sound { ENTITY_CAT_HISS }
