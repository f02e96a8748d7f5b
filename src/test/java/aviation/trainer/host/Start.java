/*
 * Turns the command line into a list of steps and hands them, joined by newlines, to StartRun
 * through a system property. It then runs StartRun once under JUnit, with JVM preferences cleared
 * before each test, and prints each failure's trace. The exit code is 0 on success, 1 on a failed
 * run and 2 on a bad command line.
 */
package aviation.trainer.host;

import java.util.ArrayList;
import java.util.List;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: {@code ./start [tap TEXT | type FIELD TEXT | scroll | back | grant | deny]...} runs {@link StartRun} under Robolectric, the app's host. */
public final class Start {
    private static final String TAPS = "start.taps";

    private Start() {}

    public static void main(String[] args) {
        List<String> taps = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("back") || args[i].equals("scroll") || args[i].equals("grant") || args[i].equals("deny")) {
                taps.add(args[i]);
                continue;
            }
            // A "type" step takes the next two words as FIELD and TEXT, joined by a tab that
            // StartRun splits on.
            if (args[i].equals("type") && i + 2 < args.length) {
                taps.add("type " + args[++i] + "\t" + args[++i]);
                continue;
            }
            // Any other word must be "tap" with a text after it, so "./start tap" on its own exits
            // with the usage message.
            if (!args[i].equals("tap") || i + 1 == args.length) {
                System.err.println("usage: ./start [tap TEXT | type FIELD TEXT | scroll | back | grant | deny]...");
                System.exit(2);
            }
            taps.add("tap " + args[++i]);
        }
        System.setProperty(TAPS, String.join("\n", taps));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        JUnitCore junit = new JUnitCore();
        junit.addListener(new FreshPreferences());
        Result result = junit.run(StartRun.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    static List<String> taps() {
        String joined = System.getProperty(TAPS, "");
        // An unset or empty property gives no steps, where splitting "" would give one empty step.
        return joined.isEmpty() ? List.of() : List.of(joined.split("\n"));
    }
}
