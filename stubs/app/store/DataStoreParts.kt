// datastore's public write scope under a renamed name, and stand-ins for its internal initializer API, migration run, update message and write step.
package app.store

import androidx.datastore.core.DataMigration

typealias WriteScope = androidx.datastore.core.WriteScope<Any?>

/** Updates a store's data during its initialization. */
interface MigrationApi {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** Runs data migrations as datastore's initializer does: in one update, then each cleanup. */
object MigrationRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun runMigrations(migrations: List<*>, api: MigrationApi) {
        val cleanUps = mutableListOf<DataMigration<Any?>>()
        api.updateData { startingData ->
            (migrations as List<DataMigration<Any?>>).fold(startingData) { data, migration ->
                if (migration.shouldMigrate(data)) {
                    cleanUps.add(migration)
                    migration.migrate(data)
                } else {
                    data
                }
            }
        }
        // Every cleanup runs; the first failure is thrown with the later ones suppressed in it.
        var failure: Throwable? = null
        for (migration in cleanUps) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                failure?.addSuppressed(e) ?: run { failure = e }
            }
        }
        failure?.let { throw it }
    }
}

/** An update for the store; [payload] is what its handler is given. */
class UpdateMessage(val payload: Any?)

/** A store's write step: writes the value it holds. */
class StoreEngine(val newData: Any?) {
    companion object {
        suspend fun handleWrite(engine: StoreEngine, scope: WriteScope) = scope.writeData(engine.newData)
    }
}
