/*
 * Resolves the package's launcher intent to an activity class by name, drives that activity
 * through Robolectric's setup (create through resume and visible), then walks its decor view depth
 * first. The activity's class name and the view tree go to standard output. No assertion is made,
 * so the run passes unless the launch throws.
 */
package com.syvafen.khmersmartkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: starts the app under Robolectric the way a launcher does (the manifest's MAIN/LAUNCHER
 * activity) and prints the activity shown with the ids and texts of its visible views. README: Start.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest declares no MAIN/LAUNCHER activity, in which case activityClass
        // fails on getComponent.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        System.out.println("Activity shown: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The cast is unchecked, so a class that is not an Activity would only fail inside
            // buildActivity.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped along with its whole subtree, so none of its children
        // are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // getResourceName gives the full package:id/name form, and a view without an id prints no
        // name.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceName(view.getId());
        // Buttons and EditTexts are TextView subclasses and print their text too; e.g. a TextView
        // with no id reading Hi prints as TextView "Hi".
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of nesting prints two spaces deeper than its parent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
