/*
 * Drives one scripted session: launch() sets up the device, opens the first screen, then works
 * through the -Dclick entries, calling settle() and show() after each so the app runs, started
 * screens open, finished ones close, and the screen is printed and shot. The stack holds one
 * controller per open screen, top first; open() pushes, settle() pops and routes results through
 * startedWith and requestCodes. Intents no screen of the app takes go to HostSignIn or to
 * otherApp(), which plays the other app. Finding views always searches root(), a showing dialog
 * before the top screen.
 */
package com.ixletra.goldmeasure;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Starts the program under Robolectric, the app's host here (not a test: surefire's default includes skip it).
 * mvn -q test -Dtest=Launch [-Dactivity=class] [-Dextras=key=value,...] [-Dclick=id_or_text,...] [-Dwait=ms]
 *     [-Dpick=file]
 * Opens the activity (by default the launcher, through the application), follows the activities that screens start
 * (results go back to the caller when one finishes), clicks the views named by id or text in the order given, and
 * prints each screen's view tree and writes its screenshot under target/screenshots/. A click entry js:NAME.method(a,b)
 * makes the call the page's script makes on the bridge object NAME of the screen's WebView (the host's WebView runs no
 * script). What the user does in other apps: a request for a picture or file (gallery, file manager) gets the -Dpick
 * file, a camera capture writes it to the asked output; permission requests are allowed. -Dapps=package,... installs
 * other apps, -Dfiles=path:bytes,... writes files under the shared storage (said at the end to be there or gone),
 * -Dmedia=file,... copies files into its Pictures, Music or Movies (HostMediaStore, the device's media index).
 * A view below the screen or not yet laid out in a list is scrolled into view first, one not there yet is waited for
 * (up to 30 s of the run's clock); a click entry id=text types the text into that field, tilt:degrees turns the phone,
 * widget:id_or_text taps the home-screen widget (-Dwidget). The device's part (camera, sensors, alarms, services,
 * widget, battery, toasts): HostDevice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {HostDevice.HostCamera.class, HostDevice.HostToast.class})
public class Launch {

    // Top screen first: push and peek work at the head, and iteration runs from the top down.
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    // Numbers the screenshots so their file names sort in the order taken.
    private int shots;
    // Compared by identity: the shadow keeps returning its last request, so each request object is
    // answered once, while a new request, even for the same permissions, is answered again.
    private final Set<ShadowActivity.PermissionsRequest> asked = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The intent each screen was started with, and the request codes of the intents started for a result. */
    private final Map<Activity, Intent> startedWith = new IdentityHashMap<>();
    // Filled by requestCode() from the shadow's queue and keyed by identity, so a lookup needs the
    // very Intent object that was started, not an equal one.
    private final Map<Intent, Integer> requestCodes = new IdentityHashMap<>();
    // The last javascript: URL printed, so show() prints each answer to the page once.
    private String pageGot;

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
        // A device's memory figure, which Robolectric's host lacks: 4 GB, 1 GB of it free.
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4L << 30 is 4,294,967,296 bytes and 1L << 30 a quarter of it; the L keeps the shift in
        // long, as 4 << 30 in int overflows.
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setMemoryInfo(memory);
        // First, as it moves the external storage directory that the -Dfiles writes below and
        // every media query use.
        HostMediaStore.register();
        HostDevice.start();
        if (HostDevice.widget() != null) {
            dump(HostDevice.widget(), "");
        }
        // Other apps on the device (-Dapps=package,...) and files on its shared storage (-Dfiles=path:bytes,..., under
        // the storage root), which the host has none of.
        for (String pkg : System.getProperty("apps", "").split(",")) {
            if (!pkg.isEmpty()) {
                // A bare package: name and application info only, no activities.
                PackageInfo app = new PackageInfo();
                app.packageName = pkg;
                app.applicationInfo = new ApplicationInfo();
                app.applicationInfo.packageName = pkg;
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
            }
        }
        // After the -Dapps loop, since install() looks up the WeChat package that loop puts in.
        HostSignIn.install(); // WeChat and Alipay's sign-in on the host
        for (String entry : System.getProperty("files", "").split(",")) {
            // The last colon splits, so a path may hold colons: Download/a.bin:2048 writes 2048
            // zero bytes to Download/a.bin under the storage root; a size that is no number stops
            // the run.
            int colon = entry.lastIndexOf(':');
            if (colon > 0) {
                File file = new File(Environment.getExternalStorageDirectory(), entry.substring(0, colon));
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(new byte[Integer.parseInt(entry.substring(colon + 1))]);
                }
                System.out.println("== file " + file + " (" + file.length() + " bytes)");
            }
        }
        // Frames run as the clock passes (a frame each 16 ms of -Dwait), so an endless animation doesn't hold the start.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        String name = System.getProperty("activity", "app.home.MainActivity");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(name));
        String extras = System.getProperty("extras", "");
        // Each extra is a String, e.g. -Dextras=id=7,mode=edit gives id as the text 7; a value may
        // hold = but no comma, and pairs with no key are skipped.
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
        // Splits at commas not followed by a space and not inside parentheses:
        // js:app.save(a,b),OK,Yes, go gives js:app.save(a,b), OK and Yes, go, so texts with a
        // comma and space and script arguments stay whole.
        for (String target : clicks.split(",(?! )(?![^(]*\\))")) {
            if (target.isEmpty()) {
                continue;
            }
            if (target.startsWith("js:")) {
                script(target.substring(3));
                settle();
                show();
                continue;
            }
            if (target.startsWith("tilt:")) { // the user turns the phone
                HostDevice.tilt(target.substring(5));
                settle();
                show();
                continue;
            }
            int eq = target.indexOf('=');
            // An entry with = types only when its left part finds an EditText; otherwise it goes
            // on as a click on the whole entry, after find() has already waited for that left
            // part.
            View field = eq > 0 ? find(target.substring(0, eq)) : null;
            if (field instanceof EditText) { // the user types the text into the field
                System.out.println("== type " + target);
                // Focus first, as the user's tap on the field gives it, then the text, with the
                // cursor at its end.
                field.requestFocus();
                ((EditText) field).setText(target.substring(eq + 1));
                ((EditText) field).setSelection(((EditText) field).length());
                settle();
                show();
                continue;
            }
            if (target.startsWith("widget:")) { // the user taps the widget on the home screen
                // Searched in the widget's views only, with no waiting or scrolling.
                View tap = HostDevice.widget() == null ? null : lookUp(HostDevice.widget(), target.substring(7));
                System.out.println("== click " + target + (tap == null ? ": not found" : ""));
                if (tap != null) {
                    tap.performClick();
                    settle();
                    show();
                }
                continue;
            }
            View view = find(target);
            System.out.println("== click " + target + (view == null ? ": not found" : ""));
            if (view != null) {
                if (view.isClickable()) {
                    view.performClick();
                } else {
                    // The user's tap at the view's centre reaches whatever takes it (a tab's title sits under its tab).
                    int[] at = new int[2];
                    // Window coordinates: a view at 40,200 of 100x48 is tapped at 90,224, with
                    // down and up 50 ms apart in event time, dispatched from the root to whatever
                    // lies there.
                    view.getLocationInWindow(at);
                    float x = at[0] + view.getWidth() / 2f;
                    float y = at[1] + view.getHeight() / 2f;
                    long now = SystemClock.uptimeMillis();
                    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                    view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                }
                settle();
                show();
            }
        }
        // The same -Dfiles entries again, now reporting whether the app kept or deleted each file.
        for (String entry : System.getProperty("files", "").split(",")) {
            if (entry.lastIndexOf(':') > 0) {
                File file = new File(Environment.getExternalStorageDirectory(), entry.substring(0, entry.lastIndexOf(':')));
                System.out.println("== file " + file + (file.exists() ? " is there" : " is gone"));
            }
        }
    }

    private void open(Intent intent) throws Exception {
        // WeChat intents end here; for an alias, HostSignIn has already rewritten the component
        // read below.
        if (HostSignIn.answer(intent)) {
            return;
        }
        String cls = intent.getComponent() != null ? intent.getComponent().getClassName() : null;
        if (cls == null) {
            // An implicit intent opens a screen only if some package resolves it to an activity;
            // otherwise otherApp() answers as the other app would.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) {
                System.out.println("== no activity here for " + intent);
                otherApp(intent);
                return;
            }
            cls = info.activityInfo.name;
        }
        System.out.println("== start " + cls);
        Class<? extends Activity> type = Class.forName(cls).asSubclass(Activity.class);
        if (!stack.isEmpty()) {
            // The screen below is paused and stopped as the new one covers it; settle() restarts
            // and resumes it when the top finishes.
            stack.peek().pause().stop();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        // Keyed by the activity instance, which settle() uses to find the intent a finished screen
        // was started with.
        startedWith.put(controller.get(), intent);
        // setup() takes the screen through create, start and resume and makes it visible before it
        // becomes the top.
        stack.push(controller.setup());
    }

    /** Lets the screens run for -Dwait ms (threads and timers), starting and closing activities as Android would. */
    private void settle() throws Exception {
        // 1500 ms of real time when -Dwait is unset.
        settle(Long.getLong("wait", 1500));
    }

    /** Lets the screens run for this many ms (0: one pass, 100 ms of the run's clock). */
    private void settle(long wait) throws Exception {
        // The loop ends by the wall clock while each pass moves the run's clock by 100 ms, and
        // each pass sleeps 20 ms, so -Dwait=1500 gives at most 75 passes, up to 7.5 s of run
        // clock; settle(0) still runs one pass.
        long end = System.currentTimeMillis() + wait;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The real sleep gives background threads time; idling the looper only moves the run's
            // clock.
            Thread.sleep(20);
            HostDevice.step(root());
            allow();
            Intent next = null;
            // At most one start is taken per pass, searched from the top screen down, then on the
            // application, which gets starts made from non-activity contexts such as the WeChat
            // answer.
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
                // Skips the finishing check this pass; the new top is checked on the next one.
                continue;
            }
            // Only the top is checked, so a screen finishing below waits until it is on top.
            if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                ActivityController<? extends Activity> top = stack.pop();
                ShadowActivity shadow = shadowOf(top.get());
                System.out.println("== finish " + top.get().getClass().getName() + " result " + shadow.getResultCode());
                if (!stack.isEmpty()) {
                    Activity below = stack.peek().get();
                    Intent started = startedWith.remove(top.get());
                    // A result goes back only when the finished screen was started with a request
                    // code; a plain start delivers nothing.
                    if (started != null && requestCode(started) >= 0) {
                        shadowOf(below).receiveResult(started, shadow.getResultCode(), shadow.getResultIntent());
                    }
                    // Destroyed after its result is delivered, then the screen below comes back
                    // through restart and resume.
                    top.pause().stop().destroy();
                    stack.peek().restart().resume();
                    show();
                } else {
                    // The last screen closing empties the stack, and later prints show no screen.
                    top.pause().stop().destroy();
                }
            }
        } while (System.currentTimeMillis() < end);
    }

    /** The user's pick in another app: the -Dpick file for a picture or file request, written out for a capture. */
    private void otherApp(Intent intent) throws Exception {
        // The request code was recorded on the intent as started, so that object, not a chooser's
        // inner intent, is what gets answered.
        Intent started = intent;
        if (Settings.ACTION_USAGE_ACCESS_SETTINGS.equals(intent.getAction())) { // the user allows it and comes back
            HostDevice.usageAccess(true);
            // Usage access is granted and the screen gets a cancelled result with no data.
            shadowOf(stack.peek().get()).receiveResult(intent, Activity.RESULT_CANCELED, null);
            return;
        }
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        String pick = System.getProperty("pick");
        Activity top = null;
        for (ActivityController<? extends Activity> c : stack) { // the asking screen: the top one that isn't closing
            if (!c.get().isFinishing()) {
                top = c.get();
                break;
            }
        }
        // No answer without -Dpick, without an open screen, or for a start that asked no result;
        // such an intent goes unanswered.
        if (pick == null || top == null || requestCode(started) < 0
                || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) { // the prompt: see allow()
            return;
        }
        File file = new File(pick).getAbsoluteFile();
        Intent data = new Intent();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction()) && output != null) {
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = top.getContentResolver().openOutputStream(output)) {
                in.transferTo(out);
            }
        } else {
            data.setData(Uri.fromFile(file));
        }
        System.out.println("== picked " + file);
        // Delivered to the asking screen with the intent object it started, so its request code
        // matches.
        shadowOf(top).receiveResult(started, Activity.RESULT_OK, data);
    }

    /** The request code an intent was started with (-1: not for a result). */
    private int requestCode(Intent intent) {
        ShadowActivity any = shadowOf(stack.peek().get()); // one queue for every screen
        // Drains every pending for-result start into requestCodes, so codes stay known after the
        // queue empties; an intent never recorded gives -1.
        for (ShadowActivity.IntentForResult next; (next = any.getNextStartedActivityForResult()) != null; ) {
            requestCodes.put(next.intent, next.requestCode);
        }
        Integer code = requestCodes.get(intent);
        return code == null ? -1 : code;
    }

    /** Allows each permission a screen asks for, as the user's tap on Allow in the system's prompt. */
    private void allow() {
        for (ActivityController<? extends Activity> c : stack) {
            Activity activity = c.get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // add() is false for a request already answered, which is then skipped.
            if (request != null && asked.add(request)) {
                System.out.println("== allow " + String.join(",", request.requestedPermissions));
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
                // An all-zero array means PackageManager.PERMISSION_GRANTED for every permission.
                int[] results = new int[request.requestedPermissions.length];
                activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
            }
        }
    }

    /** Calls NAME.method(args) on the bridge object the screen's WebView holds under NAME, with text arguments. */
    private void script(String call) throws Exception {
        // For app.pay('x', 3) the name is app, the method pay and the arguments 'x' and 3; with no
        // parenthesis the whole rest is the method and there are no arguments.
        int dot = call.indexOf('.');
        int open = call.indexOf('(');
        String name = call.substring(0, dot);
        String method = call.substring(dot + 1, open < 0 ? call.length() : open);
        String inner = open < 0 ? "" : call.substring(open + 1, call.lastIndexOf(')')).trim();
        // Split at every comma, so a quoted argument can't hold one.
        String[] args = inner.isEmpty() ? new String[0] : inner.split(",");
        WebView web = webView(root());
        Object bridge = web == null ? null : shadowOf(web).getJavascriptInterface(name);
        System.out.println("== script " + call + (bridge == null ? ": no bridge " + name : ""));
        if (bridge == null) {
            return;
        }
        for (Method m : bridge.getClass().getMethods()) {
            // The first public method, inherited ones included, with that name, argument count and
            // the JavascriptInterface annotation is called, as a page can reach only annotated
            // methods.
            if (m.getName().equals(method) && m.getParameterCount() == args.length
                    && m.isAnnotationPresent(JavascriptInterface.class)) {
                Object[] values = new Object[args.length];
                for (int i = 0; i < args.length; i++) {
                    // Outer quotes are stripped, then int and boolean parameters are parsed and
                    // any other type gets the String, e.g. '3' for an int becomes 3.
                    String arg = args[i].trim().replaceAll("^['\"]|['\"]$", "");
                    Class<?> type = m.getParameterTypes()[i];
                    values[i] = type == int.class ? Integer.valueOf(arg) : type == boolean.class ? Boolean.valueOf(arg) : arg;
                }
                System.out.println("== script returned " + m.invoke(bridge, values));
                return;
            }
        }
        System.out.println("== script: no method " + method);
    }

    private static WebView webView(View v) {
        // Depth-first, skipping hidden subtrees, so a WebView in an invisible pane is not used.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is the root, so finds, clicks and screenshots go to it before the
        // screen under it; null when no screen is open.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
    }

    /**
     * The view as the user finds it: on the screen, else by scrolling its lists and scroll views (down, then up). One
     * not there yet (its screen still loading) the user waits for: the run goes on, up to 30 s of its clock.
     */
    private View find(String target) throws Exception {
        // Limited on the run's clock, which each settle(0) moves by at least 100 ms, so about 300
        // passes at most.
        long until = SystemClock.uptimeMillis() + 30000;
        View view = look(target);
        while (view == null && SystemClock.uptimeMillis() < until) {
            settle(0);
            view = look(target);
        }
        Rect shown = new Rect();
        // Scrolled into view when off screen or clipped, e.g. 20 of its 48 px showing; true asks
        // the parents to jump without animating.
        if (view != null && (!view.getGlobalVisibleRect(shown) || shown.height() < view.getHeight())) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        return view;
    }

    private View look(String target) {
        View view = root() == null ? null : lookUp(root(), target);
        // dir 1 scrolls down until the view appears or nothing scrolls further, then -1 scrolls
        // up, and the loop ends at -3; the scroll position reached stays for the click.
        for (int dir = 1; view == null && dir >= -1; dir -= 2) {
            while (view == null && scroll(root(), dir)) {
                view = lookUp(root(), target);
            }
        }
        return view;
    }

    /** Scrolls the first view that can still scroll that way by half its height (a list lays out what comes in). */
    private static boolean scroll(View v, int dir) {
        if (v == null || v.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(dir)) {
            // Half the height, at least 1 px, e.g. a 1280 px list moves 640; a view is tried
            // before its children, depth-first.
            v.scrollBy(0, dir * Math.max(1, v.getHeight() / 2));
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (scroll(((ViewGroup) v).getChildAt(i), dir)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static View lookUp(View root, String target) {
        // Tried first as an id name in the app's package, where 0 means no such id, then as a
        // visible TextView's exact text; findViewById may return a hidden view.
        int id = root.getResources().getIdentifier(target, "id", root.getContext().getPackageName());
        View byId = id == 0 ? null : root.findViewById(id);
        return byId != null ? byId : clickable(findText(root, target));
    }

    /** A text's own listener, else one on a sibling laid over it (a tab's title), else on the nearest parent. */
    private static View clickable(View text) {
        // A text with its own listener, or with no parent group, is returned as is.
        if (text == null || text.hasOnClickListeners() || !(text.getParent() instanceof ViewGroup)) {
            return text;
        }
        ViewGroup parent = (ViewGroup) text.getParent();
        // The first child of the parent with a listener wins, in child order, whether or not it
        // covers the text.
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i).hasOnClickListeners()) {
                return parent.getChildAt(i);
            }
        }
        // Then up from the parent to the first view with a listener or marked clickable; with
        // none, the text itself is returned and launch() taps its centre.
        for (View at = parent; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners() || at.isClickable()) { // the nearest that takes the tap (a tab's view)
                return at;
            }
        }
        return text;
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // contentEquals compares the whole text, case-sensitively, so Save does not match Save
        // all.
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
        WebView web = webView(root); // the app's answer to the page: a script it loads into the WebView
        String answer = web == null ? null : shadowOf(web).getLastLoadedUrl();
        // Printed only when the last javascript: URL loaded changes.
        if (answer != null && answer.startsWith("javascript:") && !answer.equals(pageGot)) {
            pageGot = answer;
            System.out.println("== page gets " + answer);
        }
        // Named after the top screen even when a dialog is the root.
        String name = stack.isEmpty() ? "none" : stack.peek().get().getClass().getSimpleName();
        System.out.println("== " + name + " (" + root.getWidth() + "x" + root.getHeight() + ")");
        dump(root, "");
        // A root not laid out yet, 0 wide or high, is printed but not shot, and the count does not
        // advance.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        // -Dscreenshots sets the folder; the third shot, taken on MainActivity, is
        // 03-MainActivity.png.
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
                // getResourceEntryName throws for an id with no resource name, and the number is
                // printed instead.
                line.append(" id=").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" id=").append(v.getId());
            }
        }
        // Position is relative to the parent, size in pixels.
        line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v.getVisibility() != View.VISIBLE) {
            line.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        // Children of a GONE group are left out; those of an INVISIBLE one are still printed.
        if (v instanceof ViewGroup && v.getVisibility() != View.GONE) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
