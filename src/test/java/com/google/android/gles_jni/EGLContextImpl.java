/*
 * Extends EGLContext with a constructor that keeps nothing of the handle it is given and a getGL
 * that always returns null. Callers therefore never get a GL object from any context made this
 * way.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

/**
 * Host code, not in the app: takes the place of android-all's EGLContextImpl on the host's class path (EGL10's
 * EGL_NO_CONTEXT is one), without the device's native GL binding (GLImpl), which cannot load here; see
 * javax.microedition.khronos.egl.EGLContext.
 */
public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        return null;
    }
}
