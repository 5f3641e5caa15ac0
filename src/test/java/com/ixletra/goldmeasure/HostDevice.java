/*
 * Static state ties the parts together, and the order of calls matters. start() runs once as the
 * app starts: it sends the battery broadcast, registers both sensors, reads the tilt, adds back
 * camera 0, sets usage access off and places the widget when asked. step(screen) is then called
 * again and again as the clock passes. Each call walks the view tree for surfaces, sends one
 * reading per sensor from the current tilt, and drains the started-service queue into cached
 * Service objects. HostCamera and HostToast are Robolectric shadows; their work runs on the main
 * looper.
 */
package com.ixletra.goldmeasure;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Host code standing in for the device's own part under the start command, which Robolectric's host lacks: the app's
 * usage access (none until the user allows it on the settings page), the sticky battery broadcast
 * (-Dbattery=level[,charging], default 80 on battery), an accelerometer and a magnetometer held at -Dtilt degrees (0: the
 * back camera looks straight down, 90: at the horizon; the phone faces north), alarms that fire when due on the run's
 * clock, the services the app starts (created once, then each start command), the back camera (HostCamera: open only to
 * an app holding the camera permission; the -Dcamera picture, else the -Dpick one, else a grey scene, as preview frames
 * and taken pictures; a shown TextureView gets its surface; a shown GLSurfaceView's renderer is run as its GL thread
 * runs it), the home-screen widget (-Dwidget: the launcher places the app's widget and sends it the update) and toasts
 * printed as they show (HostToast).
 */
public final class HostDevice {

    /**
     * Created in start() and read by step(), so step needs start to have run first.
     */
    private static Sensor accelerometer;
    private static Sensor magnetometer;
    /**
     * Radians, converted once by tilt(), so step() only takes sines and cosines.
     */
    private static double tilt;
    /**
     * Keyed by class name: a service is created on its first start intent and reused after that,
     * so onCreate runs once per class for the whole run.
     */
    private static final Map<String, Service> services = new HashMap<>();
    /**
     * Shared by all services; it grows by one per start command and is handed to onStartCommand.
     */
    private static int startId;
    /**
     * Root view of the placed widget from placeWidget, or null when none was placed.
     */
    private static View widget;
    /**
     * Views whose renderer already had onSurfaceCreated and onSurfaceChanged. Weak keys let a
     * dropped view be collected, and a new view instance gets its own setup.
     */
    private static final Set<GLSurfaceView> glSurfaces = Collections.newSetFromMap(new WeakHashMap<>());

    private HostDevice() {
    }

    /** The device as the app finds it when it starts. */
    static void start() {
        Application app = RuntimeEnvironment.getApplication();
        // -Dbattery is "level" or "level,charging". For example, "35,charging" gives level 35 of
        // scale 100, status charging and plugged AC, while "80" alone is discharging and
        // unplugged. A non-number level throws NumberFormatException here.
        String[] battery = System.getProperty("battery", "80").split(",");
        boolean charging = battery.length > 1 && battery[1].equals("charging");
        // Sticky, so a receiver registered later for ACTION_BATTERY_CHANGED, including a register
        // call with a null receiver, still gets this intent at once.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, Integer.parseInt(battery[0]))
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING
                        : BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 3900)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 300)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion"));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(magnetometer);
        // Without -Dtilt the phone starts at 60 degrees.
        tilt(System.getProperty("tilt", "60"));
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Orientation 90 matches HostCamera turning its scene a quarter onto the sensor.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        usageAccess(false);
        ShadowAlarmManager.setAutoSchedule(true); // alarms go off on the main looper's clock as they fall due
        if (System.getProperty("widget") != null) {
            placeWidget(app);
        }
    }

    /** The app's usage access, which the device's settings give: none on a new install. */
    static void usageAccess(boolean allowed) {
        Application app = RuntimeEnvironment.getApplication();
        // Allowed maps to MODE_ALLOWED, and refusal is recorded as MODE_DEFAULT, the mode a fresh
        // install has, not as MODE_IGNORED.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(),
                app.getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
        if (allowed) {
            System.out.println("== usage access allowed");
        }
    }

    /** Turns the phone to this tilt (degrees, see above). */
    static void tilt(String degrees) {
        // Any number is taken as degrees, for example "90" becomes pi/2. A non-number throws
        // NumberFormatException and leaves the old tilt.
        tilt = Math.toRadians(Double.parseDouble(degrees));
        System.out.println("== tilt " + degrees);
    }

    /**
     * What the device does as the clock passes: the screen's TextureViews and GLSurfaceViews get their surfaces, sensor
     * readings go to the registered listeners, started services run.
     */
    static void step(View screen) {
        surfaces(screen);
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        float g = SensorManager.GRAVITY_EARTH;
        // Gravity and the earth's field (22 uT north, 40 uT down) in the coordinates of a phone turned about its x axis.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{
                0, (float) (g * Math.sin(tilt)), (float) (g * Math.cos(tilt))}).setTimestamp(System.nanoTime()).build(),
                accelerometer);
        // Both vectors turn by the same angle about x. At tilt 0 the readings are gravity (0, 0,
        // g) and field (0, 22, -40); at 90 they are (0, g, 0) and (0, -40, -22). Timestamps come
        // from the host's System.nanoTime, not the emulated clock.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{
                0, (float) (22 * Math.cos(tilt) - 40 * Math.sin(tilt)), (float) (-22 * Math.sin(tilt) - 40 * Math.cos(tilt))})
                .setTimestamp(System.nanoTime()).build(), magnetometer);
        Application app = RuntimeEnvironment.getApplication();
        // Drains every start intent queued since the last step, in order, since
        // getNextStartedService removes each one it returns.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ComponentName name = intent.getComponent();
            // An implicit intent is resolved through the manifest. One with no matching service is
            // logged and dropped, not kept for a later step.
            if (name == null) {
                ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
                if (info == null) {
                    System.out.println("== no service here for " + intent);
                    continue;
                }
                name = new ComponentName(info.serviceInfo.packageName, info.serviceInfo.name);
            }
            System.out.println("== service " + name.getClassName() + " " + intent.getAction());
            Service service = services.get(name.getClassName());
            // The first start of a class builds it and runs onCreate with that first intent. A
            // class the manifest names but the class path lacks ends the run with
            // IllegalStateException.
            if (service == null) {
                try {
                    service = Robolectric.buildService(Class.forName(name.getClassName()).asSubclass(Service.class), intent)
                            .create().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                services.put(name.getClassName(), service);
            }
            // Flags are always 0 and the return value is not read. Nothing removes a service from
            // the map, so each later start reuses it.
            service.onStartCommand(intent, 0, ++startId);
        }
    }

    /** The launcher's part: binds a widget of the app's provider and sends it the update, then shows its views. */
    private static void placeWidget(Application app) {
        // Only receivers of the app's own package that answer the update action count. Only the
        // first one found is placed, always under id 1, and the loop returns after it.
        Intent update = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryBroadcastReceivers(update, 0)) {
            ComponentName provider = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            int id = 1;
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(id, provider);
            System.out.println("== widget " + provider.getClassName());
            // ENABLED and then UPDATE go to the provider by component. Idling the main looper
            // delivers both before the views are read back.
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED).setComponent(provider));
            app.sendBroadcast(new Intent(update).setComponent(provider)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{id}));
            shadowOf(Looper.getMainLooper()).idle();
            widget = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
            if (widget != null) { // laid out across the home screen, one row high
                // Height is 80 dp in pixels, for example 160 px at density 2.0, and width is the
                // full screen width.
                float density = app.getResources().getDisplayMetrics().density;
                widget.measure(View.MeasureSpec.makeMeasureSpec(app.getResources().getDisplayMetrics().widthPixels,
                        View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec((int) (80 * density), View.MeasureSpec.EXACTLY));
                widget.layout(0, 0, widget.getMeasuredWidth(), widget.getMeasuredHeight());
            }
            return;
        }
        System.out.println("== widget: the app has none");
    }

    /**
     * A shown TextureView gets its surface, as the device's compositor gives it, and its listener hears of it. A shown
     * GLSurfaceView's renderer is called as its GL thread calls it: onSurfaceCreated and onSurfaceChanged with its size
     * once, onDrawFrame when a render was asked for (the host has no GPU: its EGL and GL calls draw nothing).
     */
    private static void surfaces(View v) {
        if (v instanceof TextureView) {
            TextureView texture = (TextureView) v;
            // Given only once per view. A TextureView that is already available, has no listener,
            // or is not laid out yet (width 0) is left for a later step.
            if (!texture.isAvailable() && texture.getSurfaceTextureListener() != null && texture.getWidth() > 0) {
                // The surface is set on the view before the listener hears of it. isAvailable then
                // turns true, so no second surface is given.
                SurfaceTexture surface = new SurfaceTexture(0);
                texture.setSurfaceTexture(surface);
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
            }
        } else if (v instanceof GLSurfaceView && v.getWidth() > 0) {
            // The renderer and its GL thread are read from GLSurfaceView's private fields
            // mRenderer and mGLThread, so this code depends on those field names.
            GLSurfaceView.Renderer renderer = ReflectionHelpers.getField(v, "mRenderer");
            Object thread = ReflectionHelpers.getField(v, "mGLThread");
            // Set.add is true only the first time. onSurfaceCreated and onSurfaceChanged therefore
            // run once per view, with the size it has at that step.
            if (renderer != null && glSurfaces.add((GLSurfaceView) v)) {
                renderer.onSurfaceCreated(null, null);
                renderer.onSurfaceChanged(null, v.getWidth(), v.getHeight());
            }
            // The flag is cleared before drawing, so one requestRender gives one onDrawFrame, at
            // the next step.
            if (renderer != null && ReflectionHelpers.<Boolean>getField(thread, "mRequestRender")) {
                ReflectionHelpers.setField(thread, "mRequestRender", false);
                renderer.onDrawFrame(null);
            }
        } else if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                surfaces(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** The placed widget's views (null: none placed). */
    static View widget() {
        return widget;
    }

    /**
     * The device's back camera (sensor turned 90 degrees, as on phones): the -Dcamera picture (else -Dpick, else a
     * grey scene) turned to the sensor and cropped to the preview size the app set, given as NV21 preview frames every
     * 100 ms of the clock while the preview runs with a callback or into a preview texture (whose frame listener hears
     * of each), and as the JPEG of a taken picture.
     */
    @Implements(Camera.class)
    public static class HostCamera extends ShadowCamera {

        @RealObject
        private Camera camera;
        /**
         * The last callback given by either setter; each tick sends the frame to it.
         */
        private Camera.PreviewCallback frames;
        private SurfaceTexture texture;
        /**
         * True while a frame loop is posted, so a second startPreview starts no second loop.
         * frame() clears it once the preview has stopped or the camera is released.
         */
        private boolean framing;
        private final Handler main = new Handler(Looper.getMainLooper());

        /** As on a device, the camera opens only for an app that holds the camera permission. */
        @Implementation
        protected static Camera open(int cameraId) {
            // Checked against the application's own permission. Without CAMERA the call throws
            // before any camera object exists.
            if (RuntimeEnvironment.getApplication().checkSelfPermission(Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                throw new RuntimeException("Fail to connect to camera service");
            }
            return ShadowCamera.open(cameraId);
        }

        @Implementation
        @Override
        protected void setPreviewCallback(Camera.PreviewCallback callback) {
            super.setPreviewCallback(callback);
            frames = callback;
        }

        @Implementation
        @Override
        protected void setPreviewCallbackWithBuffer(Camera.PreviewCallback callback) {
            super.setPreviewCallbackWithBuffer(callback);
            frames = callback;
        }

        @Implementation
        protected void setPreviewTexture(SurfaceTexture surface) {
            // Only keeps the texture for frame(); ShadowCamera's own handling of the texture is
            // not called.
            texture = surface;
        }

        @Implementation
        @Override
        protected void startPreview() {
            super.startPreview();
            if (!framing) {
                framing = true;
                // The size is read here only to log it. frame() and takePicture read the current
                // size again, so a later setParameters shows up in the following frames.
                Camera.Size size = camera.getParameters().getPreviewSize();
                System.out.println("== camera preview " + size.width + "x" + size.height);
                main.postDelayed(this::frame, 100);
            }
        }

        private void frame() {
            // The loop ends itself on the first tick after stopPreview or release. Clearing
            // framing lets a later startPreview begin a new loop.
            if (!isPreviewing() || isReleased()) {
                framing = false;
                return;
            }
            if (frames != null) {
                Camera.Size size = camera.getParameters().getPreviewSize();
                // Each frame is drawn afresh at the current preview size and converted to NV21,
                // w*h*3/2 bytes; 640x480 gives 460800.
                frames.onPreviewFrame(nv21(picture(size.width, size.height)), camera);
            }
            if (texture != null) { // the frame reaches the preview texture, whose listener hears of it
                // postEventFromNative is SurfaceTexture's private static entry for a new frame.
                // Given a weak reference to the texture, it reaches the texture's frame listener.
                ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                        ReflectionHelpers.ClassParameter.from(WeakReference.class, new WeakReference<>(texture)));
            }
            main.postDelayed(this::frame, 100);
        }

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            // The picture uses the preview size, not any picture size the app set.
            Camera.Size size = camera.getParameters().getPreviewSize();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            picture(size.width, size.height).compress(Bitmap.CompressFormat.JPEG, 90, out);
            System.out.println("== camera picture " + size.width + "x" + size.height + " " + out.size() + " bytes");
            stopPreview(); // as the device's camera, which restarts on the app's startPreview
            // The callbacks are posted, not called directly, so they run on the main looper after
            // takePicture returns. They run in the order shutter, raw (with null data), jpeg.
            main.post(() -> {
                if (shutter != null) {
                    shutter.onShutter();
                }
                if (raw != null) {
                    raw.onPictureTaken(null, camera);
                }
                if (jpeg != null) {
                    jpeg.onPictureTaken(out.toByteArray(), camera);
                }
            });
        }

        private static Bitmap picture(int width, int height) {
            // -Dcamera wins over -Dpick. A missing or undecodable file leaves only the grey
            // background.
            String file = System.getProperty("camera", System.getProperty("pick"));
            Bitmap scene = file == null ? null : BitmapFactory.decodeFile(file);
            Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);
            canvas.drawColor(Color.GRAY);
            if (scene != null) { // turned a quarter left onto the sensor, scaled to cover the frame, centred
                // Rotating by -90 sends (x, y) to (y, -x), and the shift by the scene's width
                // brings y back to 0 and up. The rotated scene is thus its height wide and its
                // width tall. A 1000x800 scene on a 640x480 frame gets scale max(640/800,
                // 480/1000) = 0.8, which makes it 640x800, and is then shifted by (0, -160) to
                // centre it.
                Matrix m = new Matrix();
                m.postRotate(-90);
                m.postTranslate(0, scene.getWidth());
                float scale = Math.max((float) width / scene.getHeight(), (float) height / scene.getWidth());
                m.postScale(scale, scale);
                m.postTranslate((width - scene.getHeight() * scale) / 2, (height - scene.getWidth() * scale) / 2);
                canvas.drawBitmap(scene, m, null);
            }
            return out;
        }

        private static byte[] nv21(Bitmap bitmap) {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] argb = new int[w * h];
            bitmap.getPixels(argb, 0, w, 0, 0, w, h);
            // NV21 is a full-size luma plane followed by a half-height plane of interleaved V,U
            // pairs, one pair per 2x2 block.
            byte[] yuv = new byte[w * h * 3 / 2];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    int c = argb[y * w + x];
                    int r = (c >> 16) & 0xff;
                    int g = (c >> 8) & 0xff;
                    int b = c & 0xff;
                    // BT.601 video-range integer coefficients: white gives Y 235 and any grey
                    // gives chroma 128. The byte cast stores values above 127 as negative bytes,
                    // which still carry the unsigned sample.
                    yuv[y * w + x] = (byte) (((66 * r + 129 * g + 25 * b + 128) >> 8) + 16);
                    if (y % 2 == 0 && x % 2 == 0) {
                        // Chroma row y/2 is w bytes long. Because x is even, V lands at x and U at
                        // x+1, both taken from the block's top-left pixel rather than an average.
                        int at = w * h + (y / 2) * w + x;
                        yuv[at] = (byte) (((112 * r - 94 * g - 18 * b + 128) >> 8) + 128);
                        yuv[at + 1] = (byte) (((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128);
                    }
                }
            }
            return yuv;
        }
    }

    /** Prints each toast as it shows, also a toast object shown again with a new text. */
    @Implements(Toast.class)
    public static class HostToast extends ShadowToast {

        @RealObject
        private Toast real;

        @Implementation
        @Override
        protected void show() {
            // super.show runs first, so ShadowToast has recorded this toast before the text is
            // looked up.
            super.show();
            // The text comes from the toast's own message view when it has one, so a toast shown
            // again after setText prints its new text. Otherwise the latest text ShadowToast
            // recorded is printed.
            View message = real.getView() == null ? null : real.getView().findViewById(android.R.id.message);
            System.out.println("== toast " + (message instanceof TextView ? ((TextView) message).getText()
                    : ShadowToast.getTextOfLatestToast()));
        }
    }
}
