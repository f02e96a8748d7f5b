package aviation.trainer.host;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start command's run inside Robolectric: launch, print the screen, then tap and print for each argument. */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApplication.class)
public class StartRun {
    @Test
    public void run() {
        try (ActivityController<? extends Activity> controller = AppHost.launch()) {
            Activity activity = controller.get();
            System.out.println("== start");
            System.out.print(AppHost.screen(activity));
            for (String text : Start.taps()) {
                AppHost.tap(activity, text);
                System.out.println("== tap " + text);
                System.out.print(AppHost.screen(activity));
            }
        }
    }
}
