package aviation.trainer.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.activity.ComponentActivity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;

/**
 * The host's part of starting the app, as Android does it: Robolectric has already created the Application named in
 * the manifest; this resolves the launcher activity through the package manager, starts it, prints the Compose
 * semantics tree as text and clicks nodes by their text. The start command and the tests share it.
 */
public final class AppHost {
    private AppHost() {}

    /** Starts the launcher activity of the manifest (MAIN/LAUNCHER) and lets the UI settle. */
    public static ActivityController<? extends Activity> launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest names no launcher activity");
        }
        Class<? extends Activity> activity;
        try {
            activity = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("launcher activity " + intent.getComponent().getClassName()
                    + " is not in the build yet (build/excluded-sources.txt)", e);
        }
        // The device's gravity sensor (the sky's tilt reads it); events come only from a test's own call.
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensors.getDefaultSensor(Sensor.TYPE_GRAVITY) == null) {
            shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
    }

        // On a device the merged manifest's startup provider initialises WorkManager before the app runs; the host
        // does that part (unless a test set up its own test WorkManager).
        if (!androidx.work.WorkManager.isInitialized()) {
            androidx.work.WorkManager.initialize(context, new androidx.work.Configuration.Builder().build());
        }
        // Frames come only as the looper's clock moves, so they don't push the clock on by themselves.
        ShadowChoreographer.setPaused(true);
        placeDevice(context);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activity, intent).setup();
        settle(controller.get());
        return controller;
    }

    /** The host's position (Hamburg, 53.55 N 9.99 E): a last known fix of the enabled network provider. */
    public static final double LATITUDE = 53.55, LONGITUDE = 9.99;

    private static void placeDevice(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(LATITUDE);
        fix.setLongitude(LONGITUDE);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /**
     * Answers the app's last permission request as the user would in Android's permission dialog: grant or deny all
     * it asked for, then lets the UI settle.
     */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) {
            throw new IllegalStateException("the app asked for no permission:\n" + screen(activity));
        }
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle(activity);
    }

    /** Runs the main looper, with the clock moving, until pending frames, animations and effects have run. */
    public static void settle() {
        settle(null);
    }

    /**
     * As {@link #settle()}, and lays out the activity's Compose roots after each step (Robolectric doesn't draw). Each
     * step also gives background work (database, network) a moment of real time to post its result.
     */
    public static void settle(Activity activity) {
        settle(activity, () -> false);
    }

    /** As {@link #settle(Activity)}, but stops at the first step after which {@code until} holds. */
    private static void settle(Activity activity, Function0<Boolean> until) {
        for (int i = 0; i < 40 && !until.invoke(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if (activity != null) {
                for (RootForTest root : roots(activity)) {
                    ((ViewRootForTest) root).measureAndLayoutForTest();
                }
            }
        }
    }

    /**
     * The visible screen: one line per semantics node in view with its text, role and click action, indented by depth.
     */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (RootForTest root : roots(activity)) {
            print(root.getSemanticsOwner().getRootSemanticsNode(), 0, out);
        }
        return out.toString();
    }

    /**
     * Clicks the first node whose text or content description equals {@code text}, or begins with it and a space (an
     * answer's letter, "A"), then lets the UI settle.
     */
    public static void tap(Activity activity, String text) {
        tap(activity, text, () -> false);
    }

    /**
     * As {@link #tap(Activity, String)}, but lets the UI settle only until {@code until} holds (a screen that moves on
     * by itself after a real-time delay, as the cinematic route does, is then still there).
     */
    public static void tap(Activity activity, String text, Function0<Boolean> until) {
        for (RootForTest root : roots(activity)) {
            SemanticsNode node = find(root.getSemanticsOwner().getRootSemanticsNode(), text);
            if (node != null) {
                click(node);
                settle(activity, until);
                return;
            }
        }
        throw new IllegalArgumentException("no clickable node with text '" + text + "' on the screen:\n" + screen(activity));
    }

    /**
     * Types {@code text} into the first text field whose label (or present text) is {@code field}, replacing what it
     * holds, as the keyboard would, then lets the UI settle.
     */
    public static void type(Activity activity, String field, String text) {
        for (RootForTest root : roots(activity)) {
            SemanticsNode node = find(root.getSemanticsOwner().getRootSemanticsNode(), field, SemanticsActions.INSTANCE.getSetText());
            if (node != null) {
                AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>> setText =
                        get(node.getConfig(), SemanticsActions.INSTANCE.getSetText());
                setText.getAction().invoke(new AnnotatedString(text, java.util.List.of(), java.util.List.of()));
                settle(activity);
                return;
            }
        }
        throw new IllegalArgumentException("no text field '" + field + "' on the screen:\n" + screen(activity));
    }

    /** As {@link #tap}, but searches the topmost window first (a dialog's button that shares its text with the screen's). */
    public static void tapTop(Activity activity, String text) {
        List<RootForTest> roots = roots(activity);
        for (int i = roots.size() - 1; i >= 0; i--) {
            SemanticsNode node = find(roots.get(i).getSemanticsOwner().getRootSemanticsNode(), text);
            if (node != null) {
                click(node);
                settle(activity);
                return;
            }
        }
        throw new IllegalArgumentException("no clickable node with text '" + text + "' on the screen:\n" + screen(activity));
    }

    /** The intents the app started since the last call (action and data), as Android would hand them to other apps. */
    public static List<String> startedIntents(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
            out.add(intent.getAction() + " " + intent.getDataString());
        }
        return out;
    }

    /**
     * Swipes the first scrollable list or column up by most of its height, as a finger would (what lies below comes
     * into view; a lazy list composes it only then), then lets the UI settle.
     */
    public static void scroll(Activity activity) {
        for (RootForTest root : roots(activity)) {
            SemanticsNode node = find(root.getSemanticsOwner().getRootSemanticsNode(), null, SemanticsActions.INSTANCE.getScrollBy());
            if (node != null) {
                AccessibilityAction<kotlin.jvm.functions.Function2<Float, Float, Boolean>> scrollBy =
                        get(node.getConfig(), SemanticsActions.INSTANCE.getScrollBy());
                scrollBy.getAction().invoke(0f, node.getBoundsInRoot().getHeight() * 0.8f);
                settle(activity);
                return;
            }
        }
        throw new IllegalArgumentException("nothing to scroll on the screen:\n" + screen(activity));
    }

    /** Presses the system back button, then lets the UI settle. */
    public static void back(Activity activity) {
        ((ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        settle(activity);
    }

    /** The texts on the screen, in tree order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        for (RootForTest root : roots(activity)) {
            collectTexts(root.getSemanticsOwner().getRootSemanticsNode(), out);
        }
        return out;
    }

    /**
     * Signs up from the menu as a player would: Community, its "Sign in", the login's e-mail and password, then "Create
     * account".
     */
    public static void signUp(Activity activity, String email, String password) {
        tap(activity, "Community");
        tap(activity, "Sign in");
        type(activity, "E-mail", email);
        type(activity, "Password", password);
        tap(activity, "Create account");
    }

    /**
     * Buys full access from the menu without an account, as a player would: Shop, Full access, its "Buy · €29.99" once
     * the store's price shows, then the dialog's "Continue as guest".
     */
    public static void continueAsGuest(Activity activity) {
        tap(activity, "Shop");
        tap(activity, "Full access");
        waitFor(activity, "Buy · €29.99");
        tap(activity, "Buy · €29.99");
        tapTop(activity, "Continue as guest");
    }

    /**
     * Opens a subject's round from the menu as a player would: the subject, then its cinematic screen, which opens the
     * round on a tap, or by itself when its time is up.
     */
    public static void playSubject(Activity activity, String subject) {
        tap(activity, subject);
        if (texts(activity).contains(subject)) tap(activity, subject);
    }

    /** Lets the UI settle until {@code text} is on the screen (at most 100 times); the texts on the screen then. */
    public static List<String> waitFor(Activity activity, String text) {
        for (int i = 0; i < 100; i++) {
            if (texts(activity).contains(text)) break;
            settle(activity);
        }
        return texts(activity);
    }

    /**
     * Gives background work (database, network) a moment and lets the UI settle until {@code done} holds (at most 40
     * times).
     */
    public static void waitFor(Activity activity, Function0<Boolean> done) {
        for (int i = 0; i < 40 && !done.invoke(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            settle(activity);
        }
    }

    /** The activity's window and the windows on top of it (dialogs), bottom first. */
    private static List<RootForTest> roots(Activity activity) {
        List<RootForTest> out = new ArrayList<>();
        collectRoots(activity.getWindow().getDecorView(), out);
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != activity.getWindow().getDecorView()) collectRoots(root, out);
        }
        return out;
    }

    private static void collectRoots(View view, List<RootForTest> out) {
        if (view instanceof ViewRootForTest) {
            out.add((ViewRootForTest) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectRoots(group.getChildAt(i), out);
            }
        }
    }

    private static void print(SemanticsNode node, int depth, StringBuilder out) {
        // A node out of view is not printed: one a lazy list keeps composed but doesn't place (scrolled away, kept for
        // reuse), or one the viewport clips to nothing (scrolled past); its children may still show.
        if (!node.getLayoutInfo().isPlaced()) return;
        SemanticsConfiguration config = node.getConfig();
        if (node.getBoundsInRoot().isEmpty()) {
            for (SemanticsNode child : node.getChildren()) print(child, depth, out);
            return;
        }
        List<String> parts = new ArrayList<>();
        String text = label(node);
        if (!text.isEmpty()) parts.add('"' + text + '"');
        Role role = get(config, SemanticsProperties.INSTANCE.getRole());
        if (role != null) parts.add("role=" + role);
        if (get(config, SemanticsActions.INSTANCE.getOnClick()) != null) parts.add("clickable");
        if (config.contains(SemanticsProperties.INSTANCE.getDisabled())) parts.add("disabled");
        // A switch or checkbox shows whether it is on.
        androidx.compose.ui.state.ToggleableState toggle = get(config, SemanticsProperties.INSTANCE.getToggleableState());
        if (toggle != null) parts.add(toggle == androidx.compose.ui.state.ToggleableState.On ? "on" : "off");
        if (!parts.isEmpty()) {
            out.append("  ".repeat(depth)).append(String.join(" ", parts)).append('\n');
            depth++;
        }
        for (SemanticsNode child : node.getChildren()) {
            print(child, depth, out);
        }
    }

    /** Clicks the node as a touch would: a disabled node (a button switched off) takes no click. */
    private static void click(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) return;
        AccessibilityAction<Function0<Boolean>> click = get(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
    }

    private static SemanticsNode find(SemanticsNode node, String text) {
        return find(node, text, SemanticsActions.INSTANCE.getOnClick());
    }

    /** The first node with the given action whose label is the text, or begins with it as a word (any label for null). */
    private static SemanticsNode find(SemanticsNode node, String text, SemanticsPropertyKey<?> action) {
        if (get(node.getConfig(), action) != null
                && (text == null || label(node).equals(text) || label(node).startsWith(text + " "))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, text, action);
            if (found != null) return found;
        }
        return null;
    }

    private static String label(SemanticsNode node) {
        List<String> parts = new ArrayList<>();
        List<AnnotatedString> text = get(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) parts.add(s.getText());
        List<String> description = get(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (parts.isEmpty() && description != null) parts.addAll(description);
        return String.join(" ", parts);
    }

    private static void collectTexts(SemanticsNode node, List<String> out) {
        List<AnnotatedString> text = get(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) for (AnnotatedString s : text) out.add(s.getText());
        for (SemanticsNode child : node.getChildren()) {
            collectTexts(child, out);
        }
    }

    private static <T> T get(SemanticsConfiguration config, androidx.compose.ui.semantics.SemanticsPropertyKey<T> key) {
        return SemanticsConfigurationKt.getOrNull(config, key);
    }
}
