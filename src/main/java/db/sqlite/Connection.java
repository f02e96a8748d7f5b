/*
 * Closeable connection that compiles SQL text into a Statement.
 */
package db.sqlite;

public interface Connection extends AutoCloseable
{
    public Statement prepare(final String sql);
}
