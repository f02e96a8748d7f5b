// [lib] Stand-in for net.garrobex.Logger (a Play library's tagged logger): plain: holds its tag; debug logs nothing (nothing in the build reaches it).
package net.garrobex;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String format, Object... args) {
    }
}
