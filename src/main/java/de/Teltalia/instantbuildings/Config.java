package de.Teltalia.instantbuildings;

/**
 * Keys of the texts in config.yml.
 */
public class Config {
	
	static final String GUI = "GUI_Name";
	static final String Pref = "Prefix";
	static final String No_Perm = "No_Permission";
}
