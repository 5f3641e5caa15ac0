/*
 * Builds a GL program from two shader sources. loadShader compiles one shader, and on failure it
 * logs the driver's message, deletes the shader and returns 0. createProgram links the pair only
 * when both compiled. Every call must run on the thread that holds the current GL context, because
 * all the GLES20 calls act on that context.
 */
package app.gl;

import android.opengl.GLES20;
import android.util.Log;

/**
 * Compiles a vertex and a fragment shader and links them into a program on the current GL
 * context.
 */
public final class GlProgramLoader {
    private static final String TAG = "GlProgramLoader";

    private GlProgramLoader() {
    }

    /**
     * Returns the program id, or 0 when a shader fails to compile or the program fails to link.
     */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertexShader = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragmentShader = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // 0 is never a valid shader or program id, so it marks failure in both methods.
        if (vertexShader == 0 || fragmentShader == 0) {
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertexShader);
        GLES20.glAttachShader(program, fragmentShader);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // The program is deleted before 0 is returned, so a failed link leaves no program object
        // behind.
        if (status[0] != GLES20.GL_TRUE) {
            Log.e(TAG, "link: " + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] status = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0);
        // A compile status of 0 (GL_FALSE) marks a failed compile, and the info log holds the
        // driver's reason.
        if (status[0] == 0) {
            Log.e(TAG, "compile: " + GLES20.glGetShaderInfoLog(shader));
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
