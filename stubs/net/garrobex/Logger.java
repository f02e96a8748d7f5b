// [lib] Stand-in for net.garrobex.Logger (a Play library's tagged logger): plain: holds its tag; nothing in the build logs through it.
package net.garrobex;

public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }
}
