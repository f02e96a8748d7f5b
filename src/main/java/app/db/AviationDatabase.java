/*
 * Transacter interface exposing its companion singleton as the Companion constant.
 */
package app.db;

import app.cash.sqldelight.Transacter;

public interface AviationDatabase extends Transacter {
  AviationDatabaseCompanion Companion = AviationDatabaseCompanion.INSTANCE;

}
