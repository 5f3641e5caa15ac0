/*
 * Supplies getEGL as one shared dynamic proxy over EGL10, whose every call answers with a failure
 * value chosen by the method's return type.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Host code, not in the app: takes the place of android-all's EGLContext on the host's class path, as its EGL, the
 * device's native binding (com.google.android.gles_jni.EGLImpl), cannot load here (javax classes load outside
 * Robolectric's sandbox, so their native methods stay unlinked). The host has no GPU, and Robolectric's GL calls draw
 * nothing: its EGL finds no display, so each call fails (false, EGL_NO_DISPLAY, EGL_NO_CONTEXT, EGL_NO_SURFACE).
 */
public abstract class EGLContext {

    /**
     * The handler picks its answer by the called method's return type. Boolean methods get false,
     * and int methods get EGL_NOT_INITIALIZED, so eglGetError reports that code. Display, context
     * and surface methods get the matching EGL10 no-display, no-context or no-surface constant.
     * Anything else, including void and String, gets null.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGL10.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (egl, call, args) -> call.getReturnType() == boolean.class ? false
                    : call.getReturnType() == int.class ? EGL10.EGL_NOT_INITIALIZED
                    : call.getReturnType() == EGLDisplay.class ? EGL10.EGL_NO_DISPLAY
                    : call.getReturnType() == EGLContext.class ? EGL10.EGL_NO_CONTEXT
                    : call.getReturnType() == EGLSurface.class ? EGL10.EGL_NO_SURFACE : null);

    /**
     * Always returns the same proxy, built once when the class loads.
     */
    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
