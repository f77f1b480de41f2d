/*
 * Holds the single DatabaseManager, built when this class first loads.
 */
package com.tordenix.opendoor.database;

class DatabaseManagerHolder {
	static DatabaseManager instance = new DatabaseManager();
}
