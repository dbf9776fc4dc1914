/*
 * Plays the launcher: resolves the package's MAIN/LAUNCHER activity, builds it, runs the main
 * looper for ten simulated seconds so a delayed hand-off can fire, then builds each screen the
 * previous one started and presses Start on the second. show() builds a screen with setup() and
 * prints the text of every visible TextView, found by a depth-first walk of the decor view.
 */
package com.quavenor.internetbrowserpro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app as a launcher would, under Robolectric, and prints each screen it reaches. Not part
 * of the test run: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        Activity splash = show(Class.forName(launcher.activityInfo.name), launch);
        // Ten seconds of looper time runs any task the splash posted for that span, such as its
        // hand-off.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // next() gives only the started class; the screen is built fresh with no intent, not with
        // the intent that was started.
        Activity start = show(next(splash), null);
        System.out.println("pressing Start");
        start.findViewById(R.id.start).performClick();
        show(next(start), null);
    }

    private static Class<?> next(Activity activity) throws ClassNotFoundException {
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static Activity show(Class<?> screen, Intent intent) {
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println(screen.getSimpleName() + " is showing: " + String.join(" | ", texts));
        return activity;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view's whole subtree is skipped, so text under a GONE parent is never printed
        // even when the child itself is visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextViews with empty text, buttons among them, add nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
