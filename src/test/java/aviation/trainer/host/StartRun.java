/*
 * Runs in the Robolectric sandbox: launches the app and prints its first screen under "== start".
 * It then performs each step from Start.taps() in order and prints "== " with the step, the new
 * screen and any intents the step started.
 */
package aviation.trainer.host;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start command's run inside Robolectric: launch, print the screen, then tap, type into a field (or go back) and print for each step. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartRun {
    @Test
    public void run() {
        // Closing the controller at the end of the try block shuts down the launched activity.
        try (ActivityController<? extends Activity> controller = AppHost.launch()) {
            Activity activity = controller.get();
            System.out.println("== start");
            System.out.print(AppHost.screen(activity));
            for (String step : Start.taps()) {
                if (step.equals("back")) {
                    AppHost.back(activity);
                } else if (step.equals("scroll")) {
                    AppHost.scroll(activity);
                } else if (step.startsWith("type ")) {
                    // The limit of 2 keeps any later tabs as part of the typed text.
                    String[] field = step.substring("type ".length()).split("\t", 2);
                    AppHost.type(activity, field[0], field[1]);
                } else if (step.equals("grant") || step.equals("deny")) {
                    AppHost.answerPermissions(activity, step.equals("grant"));
                } else {
                    // Taps search the topmost window first, so a dialog's button wins over a
                    // screen button with the same text.
                    AppHost.tapTop(activity, step.substring("tap ".length()));
                }
                System.out.println("== " + step.replace('\t', ' '));
                System.out.print(AppHost.screen(activity));
                // startedIntents drains the queue, so each intent is printed once, under the step
                // that started it.
                for (String started : AppHost.startedIntents(activity)) {
                    System.out.println("-> started " + started);
                }
            }
        }
    }
}
