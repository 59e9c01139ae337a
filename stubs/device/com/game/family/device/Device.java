// Stand-in for the phone's GPU, screen, touch and sound, for running the app under Robolectric
// (the host). It starts MainActivity as Android would, plays the GPU by calling the app's own
// libGDX renderer (AndroidGraphics) with a GL that draws nothing but notes which texture each draw
// used, turns stage coordinates into touches and keys on the game view, and gives Robolectric's
// MediaPlayer the media info a phone would read from the sound files.
package com.game.family.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.game.family.MainActivity;
import com.game.family.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

public class Device {
    public static final int WIDTH = 480, HEIGHT = 800;
    /** libGDX 0.9.9 ships its desktop natives (libgdx64.so) for x86-64 only. */
    public static final boolean NATIVES = System.getProperty("os.arch").matches("amd64|x86_64");
    public static final String NO_NATIVES = "libGDX 0.9.9 has no natives for " + System.getProperty("os.arch")
            + " (only x86-64): the game cannot load a texture here";
    private static final int DRAG_STEPS = 8;

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final AndroidGraphics graphics;
    private final GL10 gl;
    private final Set<Integer> drawing = Collections.synchronizedSet(new LinkedHashSet<Integer>());
    private List<Integer> lastFrame = new ArrayList<Integer>();
    private int bound;
    private int textures;

    /** Starts MainActivity; where the natives exist, the surface comes up and MyGame.create runs. */
    public static Device start() {
        if (!NATIVES) {
            GdxNativesLoader.disableNativesLoading = true;
        }
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        return new Device();
    }

    private Device() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        gl = (GL10) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class<?>[] {GL11.class}, this::gl);
        if (NATIVES) {
            graphics.onSurfaceCreated(gl, null);
            graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        }
        idle();
    }

    /** The GPU: texture names from glGenTextures, the bound texture noted at every draw call. */
    private Object gl(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGenTextures":
                int n = (Integer) args[0];
                if (args[1] instanceof IntBuffer) {
                    IntBuffer names = (IntBuffer) args[1];
                    for (int i = 0; i < n; i++) names.put(names.position() + i, ++textures);
                } else {
                    int[] names = (int[]) args[1];
                    for (int i = 0; i < n; i++) names[(Integer) args[2] + i] = ++textures;
                }
                return null;
            case "glBindTexture":
                bound = (Integer) args[1];
                return null;
            case "glDrawArrays":
            case "glDrawElements":
                drawing.add(bound);
                return null;
            case "glGetString":
                return "device stand-in";
            case "hashCode":
                return System.identityHashCode(proxy);
            case "equals":
                return proxy == args[0];
            case "toString":
                return "GL stand-in";
            default:
                Class<?> type = method.getReturnType();
                if (type == boolean.class) return false;
                if (type == int.class) return 0;
                if (type == float.class) return 0f;
                return null;
        }
    }

    /** One frame: the renderer draws, then the main looper runs what was posted to it. */
    public void frame() {
        drawing.clear();
        graphics.onDrawFrame(gl);
        lastFrame = new ArrayList<Integer>(drawing);
        idle();
    }

    public void frames(int n) {
        for (int i = 0; i < n; i++) frame();
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Touches take stage coordinates: screen x is stage x, screen y is 799 - stage y. */
    public void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - 1 - y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    /** Down, a frame, then moves across frames, then up: the game takes a drag only after the frame of the down. */
    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frame();
        for (int i = 1; i <= DRAG_STEPS; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / DRAG_STEPS, y1 + (y2 - y1) * i / DRAG_STEPS);
            frame();
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frame();
    }

    public void key(int action, int keyCode) {
        graphics.getView().dispatchKeyEvent(new KeyEvent(action, keyCode));
    }

    public void back() {
        key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        frame();
        key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        frame();
    }

    /** The app leaves the screen: onPause waits for the renderer's next frame, so the GPU draws one meanwhile. */
    public void background() throws InterruptedException {
        Field pause = field(AndroidGraphics.class, "pause");
        Thread gpu = new Thread(() -> {
            while (NATIVES && !pausing(pause)) {
                Thread.onSpinWait();
            }
            if (NATIVES) graphics.onDrawFrame(gl);
        });
        gpu.start();
        controller.pause().stop();
        gpu.join();
        idle();
    }

    private boolean pausing(Field pause) {
        try {
            return pause.getBoolean(graphics);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    public void foreground() {
        controller.restart().resume();
        frame();
    }

    public Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public boolean dialogShowing() {
        return dialog() != null && dialog().isShowing();
    }

    /** Clicks the exit dialog's own Yes or No image. */
    public void answer(boolean yes) {
        dialog().findViewById(yes ? R.id.im_yes : R.id.im_no).performClick();
        idle();
    }

    public boolean bannerShown() {
        return ((ViewGroup) activity.findViewById(R.id.adsContainer)).getChildAt(0).getVisibility() == View.VISIBLE;
    }

    /** The next activity the app started, such as a browser for a link, or null. */
    public Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    public Screen screen() {
        return ((Game) activity.getApplicationListener()).getScreen();
    }

    /** The asset files of the textures drawn in the last frame, in draw order. */
    @SuppressWarnings("unchecked")
    public List<String> images() {
        Map<Integer, String> names = new HashMap<Integer, String>();
        try {
            Array<Texture> all = ((Map<Application, Array<Texture>>) field(Texture.class, "managedTextures").get(null)).get(activity);
            for (int i = 0; all != null && i < all.size; i++) {
                Texture texture = all.get(i);
                if (texture.getTextureData() instanceof FileTextureData) {
                    names.put(texture.getTextureObjectHandle(), ((FileTextureData) texture.getTextureData()).getFileHandle().path());
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        List<String> images = new ArrayList<String>();
        for (int handle : lastFrame) {
            String name = names.get(handle);
            if (name != null && !images.contains(name)) images.add(name);
        }
        return images;
    }
}
