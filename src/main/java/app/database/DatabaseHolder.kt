package app.database

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.db.AviationDatabase
import app.db.AviationDatabaseQueries
import app.db.GameStateQueries

/**
 * The open AviationDatabase: one driver, and the queries of its two statement files. Every
 * repository that names a DatabaseHolder gets this one.
 */
class DatabaseHolder(driver: SqlDriver) : TransacterImpl(driver), AviationDatabase {
    @JvmField
    val queries: AviationDatabaseQueries = AviationDatabaseQueries(driver)

    @JvmField
    val gameStateQueries: GameStateQueries = GameStateQueries(driver, queries)

    fun driver(): SqlDriver = driver
}
