// [lib] Stand-in for m5.a_2 (a library holder whose h flag is true between ON_START and ON_STOP; not identified): plain.
package m5;

public class a_2 {
    public boolean h;
}
