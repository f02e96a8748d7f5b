/*
 * Contract for a time source that maps long time values, relates itself to other sources and to a
 * parent, reports its length and emptiness, and works on float arrays in place or against another
 * source.
 */
package timing;

import v1.c_2;

public interface TimeSource
{
    public void blendInto(TimeSource timeSource, float[] array);
    
    public long offsetBy(long n);
    
    public TimeSource parent();
    
    public c_2 openScope(TimeSource timeSource, boolean b);
    
    public long rebase(long n);
    
    public long endOf(long n);
    
    public long distanceTo(TimeSource timeSource, long n);
    
    public long scaleTime(long n);
    
    public long spanBetween(TimeSource timeSource, long n);
    
    public void normalize(float[] array);
    
    public long length();
    
    public boolean isEmpty();
    
    public long clamp(long n);
}
