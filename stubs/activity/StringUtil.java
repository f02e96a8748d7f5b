// [lib] Stand-in for activity.StringUtil (= OnBackPressedCallback, as NavController holds it; private in the library): an enabled flag.
package activity;

public final class StringUtil {
    public boolean enabled;

    /** = setEnabled */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
