// Stand-in for Android's EGL context, for the device under Robolectric: Android's own one builds a
// native GL binding. This one has no GL of its own; the device stand-in hands libGDX its GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    @Override
    public GL getGL() {
        return null;
    }
}
