// Stand-in for expo-updates' Room database (npm only); only its type is used.
package expo.modules.updates.db

/** The updates' database. */
class UpdatesDatabase
