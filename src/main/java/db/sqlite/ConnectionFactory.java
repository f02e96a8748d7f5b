/*
 * Opens a Connection for a given name.
 */
package db.sqlite;

public interface ConnectionFactory
{
    public Connection connect(final String name);
}
