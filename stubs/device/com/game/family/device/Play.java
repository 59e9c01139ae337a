// The start: runs MainActivity under Robolectric on the device stand-in (Device) and plays a touch
// script, one action a line, printing after each what a person would see.
package com.game.family.device;

import android.content.Intent;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Play {
    /** Policy OK, the splash, Play, the first child, the loading bar, the ring bell, the play screen. */
    static final List<String> DEFAULT = Arrays.asList("frames 2", "tap 240 60", "frames 150", "tap 410 39",
            "tap 125 500", "frames 200", "frames 121", "tap 80 430", "frames 300");

    public static void main(String[] args) {
        if (args.length > 0 && !args[0].isEmpty()) System.setProperty("play.script", args[0]);
        Result result = new JUnitCore().run(Request.method(Play.class, "play"));
        result.getFailures().forEach(failure -> failure.getException().printStackTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws IOException, InterruptedException {
        String script = System.getProperty("play.script");
        List<String> lines = script == null ? DEFAULT : Files.readAllLines(Paths.get(script));
        PrintStream out = System.out;
        Device device = Device.start();
        out.println("started: " + device.activity.getClass().getSimpleName());
        if (!Device.NATIVES) {
            out.println(Device.NO_NATIVES + "; stopping.");
            return;
        }
        // The game's own debug prints are not what a person sees: they are left out of the report.
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        try {
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                out.println("> " + line);
                if (line.equals("dialog yes")) out.println("  the app ends");
                act(device, line.split("\\s+"));
                report(out, device);
            }
        } finally {
            System.setOut(out);
        }
    }

    private static void act(Device device, String[] a) throws InterruptedException {
        switch (a[0]) {
            case "frames": device.frames(Integer.parseInt(a[1])); break;
            case "tap": device.tap(Float.parseFloat(a[1]), Float.parseFloat(a[2])); break;
            case "drag": device.drag(Float.parseFloat(a[1]), Float.parseFloat(a[2]), Float.parseFloat(a[3]), Float.parseFloat(a[4])); break;
            case "back": device.back(); break;
            case "background": device.background(); break;
            case "foreground": device.foreground(); break;
            case "dialog":
                if (!device.dialogShowing()) throw new IllegalStateException("no dialog is showing");
                device.answer(a[1].equals("yes"));
                device.frame();
                break;
            default: throw new IllegalArgumentException("unknown action: " + String.join(" ", a));
        }
    }

    private static void report(PrintStream out, Device device) {
        out.println("  screen: " + (device.screen() == null ? "none" : device.screen().getClass().getSimpleName()));
        out.println("  images: " + String.join(", ", device.images()));
        for (Intent intent = device.started(); intent != null; intent = device.started()) {
            out.println("  opened: " + intent.getAction() + " " + intent.getDataString());
        }
        out.println("  banner " + (device.bannerShown() ? "shown" : "hidden") + ", exit dialog "
                + (device.dialogShowing() ? "showing" : "not showing"));
    }
}
