package com.melmevel.wandwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioRecord;
import android.os.Bundle;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import app.alerts.BubbleView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedDeque;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/**
 * The wand's part of the phone: a torch, motion sensors, a speech recognizer and a microphone, the
 * services the app starts, and the commands tapwand, dragwand DX DY, say PHRASE, flick and
 * notification TEXT; screen also shows what the wand draws and says.
 */
public final class WandCommands {
    final Phone phone;
    final Map<String, ServiceController<? extends Service>> running = new LinkedHashMap<>();
    /** What the microphone hears next; an empty chunk ends the recording. */
    final ConcurrentLinkedDeque<short[]> heard = new ConcurrentLinkedDeque<>();
    String shownLine;

    WandCommands(Phone phone) {
        this.phone = phone;
    }

    static void install(Phone phone) {
        WandCommands wand = new WandCommands(phone);
        Context app = phone.app();
        SensorManager sensors = app.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LINEAR_ACCELERATION));
        CameraCharacteristics torch = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(torch).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", torch);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        ShadowSpeechRecognizer.setIsOnDeviceRecognitionAvailable(true);
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buffer, int offset, int size, boolean blocking) {
                return wand.read(record, buffer, offset, size);
            }
        });
        // Every command first and last follows the services the app started or stopped.
        for (Map.Entry<String, Phone.Command> entry : phone.commands.entrySet()) {
            Phone.Command command = entry.getValue();
            entry.setValue((p, a) -> {
                wand.follow();
                command.run(p, a);
                wand.follow();
            });
        }
        Phone.Command screen = phone.commands.get("screen");
        phone.commands.put("screen", (p, a) -> {
            screen.run(p, a);
            wand.showWand();
        });
        phone.commands.put("tapwand", (p, a) -> wand.touch(0, 0));
        phone.commands.put("dragwand", (p, a) -> {
            String[] d = a.trim().split("\\s+");
            wand.touch(Integer.parseInt(d[0]), Integer.parseInt(d[1]));
        });
        phone.commands.put("say", (p, a) -> wand.say(a.trim()));
        phone.commands.put("flick", (p, a) -> wand.flick());
        phone.commands.put("notification", (p, a) -> wand.notificationAction(a.trim()));
    }

    /** Creates, starts and destroys the app's services as the app asks. */
    void follow() {
        Context app = phone.app();
        Intent intent;
        while ((intent = shadowOf((android.app.Application) app).getNextStoppedService()) != null) {
            ServiceController<? extends Service> c = running.remove(intent.getComponent().getClassName());
            if (c != null) c.destroy();
        }
        while ((intent = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> c = running.get(name);
            if (c == null) {
                try {
                    c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                } catch (ClassNotFoundException e) {
                    continue;
                }
                running.put(name, c);
                TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
                if (tts != null && shadowOf(tts).getOnInitListener() != null) shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            }
            c.withIntent(intent).startCommand(0, 1);
        }
        running.values().removeIf(c -> {
            if (!shadowOf(c.get()).isStoppedBySelf()) return false;
            c.destroy();
            return true;
        });
        phone.idle(0);
    }

    BubbleView bubble() {
        WindowManager wm = phone.app().getSystemService(WindowManager.class);
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews()) {
            if (v instanceof BubbleView && v.isAttachedToWindow()) return (BubbleView) v;
        }
        throw new AssertionError("the wand is asleep");
    }

    /** A tap on the wand, or a drag by (dx, dy). */
    void touch(int dx, int dy) {
        BubbleView bubble = bubble();
        float c = bubble.getPad() + bubble.getCircle() / 2;
        long t = SystemClock.uptimeMillis();
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c, c, 0));
        if (dx != 0 || dy != 0) bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, c + dx, c + dy, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, c + dx, c + dy, 0));
    }

    /** The phone's recognizer hears the phrase (nothing: it times out); a recording hears a second of loud audio. */
    void say(String phrase) {
        phone.idle(700);
        if (!phrase.isEmpty()) {
            short[] loud = new short[16000];
            for (int i = 0; i < loud.length; i++) loud[i] = (short) (Math.sin(i * 0.2) * 8000);
            heard.add(loud);
        }
        heard.add(new short[8000]);
        heard.add(new short[0]);
        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        if (recognizer != null && !shadowOf(recognizer).isDestroyed()) {
            heard.clear();
            if (phrase.isEmpty()) {
                shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_SPEECH_TIMEOUT);
            } else {
                Bundle results = new Bundle();
                results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(phrase)));
                shadowOf(recognizer).triggerOnResults(results);
            }
        }
        // A recording or a cloud call finishes on other threads.
        for (int i = 0; i < 100 && !heard.isEmpty(); i++) pause();
        for (int i = 0; i < 30; i++) pause();
    }

    void pause() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        phone.idle(0);
    }

    int read(AudioRecord record, short[] buffer, int offset, int size) {
        for (int wait = 0; wait < 500 && heard.isEmpty(); wait++) {
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) return 0;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return 0;
            }
        }
        short[] chunk = heard.poll();
        if (chunk == null || chunk.length == 0) return 0;
        int n = Math.min(size, chunk.length);
        System.arraycopy(chunk, 0, buffer, offset, n);
        if (n < chunk.length) heard.offerFirst(Arrays.copyOfRange(chunk, n, chunk.length));
        return n;
    }

    /** A strong flick: a jolt of linear acceleration, then a fast turn. */
    void flick() {
        SensorManager sensors = phone.app().getSystemService(SensorManager.class);
        Sensor jolt = sensors.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        Sensor turn = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(jolt).setValues(new float[] {0, 20, 0}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(turn).setValues(new float[] {12, 0, 0}).build());
    }

    /** Sends the intent of the notification action (or the notification itself) whose title contains text. */
    void notificationAction(String text) throws Exception {
        NotificationManager nm = phone.app().getSystemService(NotificationManager.class);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (n.actions != null) {
                for (Notification.Action action : n.actions) {
                    if (action.title.toString().contains(text)) {
                        action.actionIntent.send();
                        return;
                    }
                }
            }
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).contains(text)) {
                n.contentIntent.send();
                return;
            }
        }
        throw new AssertionError("no notification action: " + text);
    }

    /** The texts the wand draws (its label, or the z's of a doze) and its latest line. */
    void showWand() {
        for (String texts : drawnTexts()) phone.print("wand: " + texts);
        String line = ShadowToast.getTextOfLatestToast();
        if (line != null && !line.equals(shownLine)) phone.print("wand says: " + line);
        shownLine = line;
    }

    java.util.List<String> drawnTexts() {
        java.util.List<String> texts = new ArrayList<>();
        BubbleView bubble;
        try {
            bubble = bubble();
        } catch (AssertionError asleep) {
            return texts;
        }
        int size = Math.max(1, bubble.getWidth());
        Canvas canvas = new Canvas(Bitmap.createBitmap(size, Math.max(1, bubble.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (!texts.contains(text)) texts.add(text);
            }
        };
        bubble.draw(canvas);
        return texts;
    }
}
