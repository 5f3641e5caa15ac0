package com.ixletra.goldmeasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the program under Robolectric, the app's host here (not a test: surefire's default includes skip it).
 * mvn -q test -Dtest=Launch [-Dactivity=class] [-Dextras=key=value,...] [-Dclick=id_or_text,...] [-Dwait=ms]
 * Opens the activity (by default the launcher, through the application), follows the activities that screens start
 * (results go back to the caller when one finishes), clicks the views named by id or text in the order given, and
 * prints each screen's view tree and writes its screenshot under target/screenshots/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shots;

    /** The backend stand-in runs before the application is created, so its onCreate requests reach it. */
    @BeforeClass
    public static void server() throws Exception {
        com.ixletra.goldmeasure.server.BackendServer.start();
    }

    @Test
    public void launch() throws Exception {
        // Android creates the app's content providers (the startup initializers) before its screens; Robolectric
        // only on first use.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.ixletra.goldmeasure.androidx-startup").close();
        String name = System.getProperty("activity", "app.home.MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        String extras = System.getProperty("extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        open(intent);
        settle();
        show();
        String clicks = System.getProperty("click", "");
        for (String target : clicks.split(",")) {
            if (target.isEmpty()) {
                continue;
            }
            View view = find(target);
            System.out.println("== click " + target + (view == null ? ": not found" : ""));
            if (view != null) {
                view.performClick();
                settle();
                show();
            }
        }
    }

    private void open(Intent intent) throws Exception {
        String cls = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (cls == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("== no activity here for " + intent);
                return;
            }
            cls = info.activityInfo.name;
        }
        System.out.println("== start " + cls);
        Class<? extends Activity> type = Class.forName(cls).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
    }

    /** Lets the screens run for -Dwait ms (threads and timers), starting and closing activities as Android would. */
    private void settle() throws Exception {
        long wait = Long.getLong("wait", 1500);
        long end = System.currentTimeMillis() + wait;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            Intent next = null;
            for (ActivityController<? extends Activity> c : stack) {
                next = shadowOf(c.get()).getNextStartedActivity();
                if (next != null) {
                    break;
                }
            }
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                open(next);
                show();
                continue;
            }
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> top = stack.pop();
                ShadowActivity shadow = shadowOf(top.get());
                System.out.println("== finish " + top.get().getClass().getName() + " result " + shadow.getResultCode());
                if (!stack.isEmpty()) {
                    Activity below = stack.peek().get();
                    ShadowActivity.IntentForResult asked = shadowOf(below).getNextStartedActivityForResult();
                    if (asked != null) {
                        shadowOf(below).receiveResult(asked.intent, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    top.pause().stop().destroy();
                    stack.peek().restart().resume();
                    show();
                } else {
                    top.pause().stop().destroy();
                }
            }
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
    }

    private View find(String target) {
        View root = root();
        if (root == null) {
            return null;
        }
        int id = root.getResources().getIdentifier(target, "id", root.getContext().getPackageName());
        View byId = id == 0 ? null : root.findViewById(id);
        return byId != null ? byId : clickable(findText(root, target));
    }

    /** A text's own listener, else one on a sibling laid over it (a tab's title), else on the nearest parent. */
    private static View clickable(View text) {
        if (text == null || text.hasOnClickListeners() || !(text.getParent() instanceof ViewGroup)) {
            return text;
        }
        ViewGroup parent = (ViewGroup) text.getParent();
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).hasOnClickListeners()) {
                return parent.getChildAt(i);
            }
        }
        for (View at = parent; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                return at;
            }
        }
        return text;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void show() throws Exception {
        View root = root();
        if (root == null) {
            System.out.println("== no screen");
            return;
        }
        String name = stack.isEmpty() ? "none" : stack.peek().get().getClass().getSimpleName();
        System.out.println("== " + name + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File out = new File(System.getProperty("screenshots", "target/screenshots"),
                String.format("%02d-%s.png", ++shots, name));
        out.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    private static void dump(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" id=").append(v.getId());
            }
        }
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
