package de.torvatec.connected.hkmo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app's screens in Robolectric as the system would: each screen is created from the intent
 * that the screen before it started, the main thread runs what the app's background work hands to it,
 * and a screen's content is read back as a user sees it.
 */
final class AppScreens {

    /** Told of each screen a path reaches, once it shows what it loaded (the start command prints it). */
    static Consumer<Activity> onScreen = screen -> { };

    /** How long a step may take (the backend stand-in answers over the loopback). */
    static final long TIMEOUT_MILLIS = 20000;

    private AppScreens() {
    }

    /** Runs the main thread's queue (advancing its clock a little) until the condition holds. */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("Timed out waiting for " + what);
            }
            sleep(20);
        }
    }

    /** Runs the main thread for the given time, e.g. to let an animation or a short delay pass. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The next screen the app starts, waited for. Any other screen started before it fails the run,
     * named, so an unexpected turn of the path shows.
     */
    static Intent awaitStarted(Class<?>... expected) {
        final Intent[] started = new Intent[1];
        await("one of " + names(expected) + " to be started", () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        for (Class<?> type : expected) {
            if (isFor(started[0], type)) {
                return started[0];
            }
        }
        fail("Expected one of " + names(expected) + " but the app started " + started[0]);
        return null;
    }

    /** The next screen the app starts within the time a step may take, or null if it starts none. */
    static Intent nextStarted() {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            sleep(20);
        }
        return null;
    }

    static boolean isFor(Intent started, Class<?> type) {
        return started.getComponent() != null && type.getName().equals(started.getComponent().getClassName());
    }

    /** Creates, starts and resumes the screen an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> ActivityController<T> open(Intent intent) {
        assertNotNull("the intent names no screen: " + intent, intent.getComponent());
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("No class for " + intent.getComponent(), e);
        }
    }

    /** Hands the result a finished screen set back to the screen that asked for it. */
    static void returnResult(Activity requester, Intent request, Activity finished) {
        shadowOf(requester).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** What a screen shows: its title (action bar or window) and the visible views with their texts. */
    static String describe(Activity activity) {
        StringBuilder out = new StringBuilder();
        out.append("Screen: ").append(activity.getClass().getName()).append('\n');
        CharSequence title = activity.getTitle();
        if (activity instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null && actionBar.isShowing() && actionBar.getTitle() != null) {
                title = actionBar.getTitle();
            }
        }
        out.append("Title: ").append(title).append('\n');
        out.append("Views:\n");
        describe(activity.getResources(), activity.getWindow().getDecorView(), 1, out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("Dialog:\n");
            describe(activity.getResources(), dialog.getWindow().getDecorView(), 1, out);
        }
        return out.toString();
    }

    private static void describe(Resources resources, View view, int depth, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = line(resources, view);
        if (line != null) {
            for (int i = 0; i < depth; i++) {
                out.append("  ");
            }
            out.append(line).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(resources, group.getChildAt(i), line != null ? depth + 1 : depth, out);
            }
        }
    }

    /** One view as a line, or null for a plain container without an id of the app. */
    private static String line(Resources resources, View view) {
        String id = idName(resources, view);
        StringBuilder line = new StringBuilder(view.getClass().getSimpleName());
        if (id != null) {
            line.append(" #").append(id);
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText() != null && text.getText().length() > 0) {
                line.append(" \"").append(text.getText()).append('"');
            } else if (text.getHint() != null) {
                line.append(" hint \"").append(text.getHint()).append('"');
            }
            if (view instanceof CompoundButton) {
                line.append(((CompoundButton) view).isChecked() ? " [checked]" : " [not checked]");
            }
            if (!view.isEnabled()) {
                line.append(" (disabled)");
            }
            return line.toString();
        }
        if (view instanceof ProgressBar) {
            return line.append(" (in progress)").toString();
        }
        if (view.getContentDescription() != null) {
            return line.append(" \"").append(view.getContentDescription()).append('"').toString();
        }
        return id != null ? line.toString() : null;
    }

    private static String idName(Resources resources, View view) {
        if (view.getId() == View.NO_ID) {
            return null;
        }
        try {
            return resources.getResourcePackageName(view.getId()).equals("android") ? null
                    : resources.getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    private static String names(Class<?>... types) {
        List<String> names = new ArrayList<>();
        for (Class<?> type : types) {
            names.add(type.getSimpleName());
        }
        return Arrays.toString(names.toArray());
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
