// [lib] Stand-in for reporting.CrashReporter (the Facebook SDK class a failed event list is charged to, as a class literal): plain.
package reporting;

public final class CrashReporter {
    private CrashReporter() {}
}
