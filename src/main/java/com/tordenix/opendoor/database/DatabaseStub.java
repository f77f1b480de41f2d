/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.tordenix.opendoor.database;

class DatabaseStub {
}
