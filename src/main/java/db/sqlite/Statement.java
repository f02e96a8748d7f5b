/*
 * Closeable prepared statement: bind values by index, advance with step, read columns by index,
 * and reset for reuse.
 */
package db.sqlite;

public interface Statement extends AutoCloseable
{
    public void bindText(final int index, final String value);
    
    public String getString(final int index);
    
    /**
     * Unlike the other binders, bindLong takes the value first and the index second.
     */
    public void bindLong(final long value, final int index);
    
    public void bindBlob(final int index, final byte[] value);
    
    public boolean step();
    
    public void bindNull(final int index);
    
    public byte[] getBlob(final int index);
    
    public int getColumnCount();
    
    public String getColumnName(final int index);
    
    public long getLong(final int index);
    
    public boolean isNull(final int index);
    
    public void reset();
}
