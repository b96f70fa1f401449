/*
 * Installs test-only commands and device state onto a Phone, so the Robolectric tests can drive
 * the wand by name. install gives the phone a torch camera "0" that starts off, the telephony
 * feature and media volume 7, then adds entries to phone.commands and wraps the existing "screen"
 * command so overlays are drawn before it runs and the wand's state is printed after it. Last,
 * every command then in the map is wrapped so that after it runs, startSpeech initialises any new
 * TextToSpeech instance and finishes the lines it was given. The listener and accessibility
 * services are built lazily on first use and kept in fields, and showWand reports on them only
 * once they exist. The counters shownLines and spoken make each new toast and each batch of new
 * spoken lines count once.
 */
package com.melmevel.wandwork;

import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;

import app.alerts.BubbleView;

import com.melmevel.wandwork.system.NotificationKeeper;
import com.melmevel.wandwork.system.Petrifier;
import com.melmevel.wandwork.tile.CastTile;
import com.melmevel.wandwork.wand.WandService;
import com.melmevel.wandwork.widget.WandWidget;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The wand's part of the phone: a torch, telephony, music at volume 7, a speech engine that comes up and speaks each line to the end, and the
 * commands flick, dragwand DX DY, notification TEXT, tile, widget, lock, unlock,
 * allow dnd|notifications|lapidora and notify TEXT; screen also shows what the wand and the stage
 * draw, where the wand sits, what it said last, and the phone's other notifications.
 */
final class WandCommands {
    final Phone phone;
    /**
     * Toast count as of the last showWand, so only a toast shown since the previous screen is
     * printed.
     */
    int shownLines;
    /**
     * The TextToSpeech instance startSpeech last initialised; a newer instance replaces it and
     * resets spoken.
     */
    TextToSpeech speech;
    NotificationKeeper keeper;
    Petrifier petrifier;
    /**
     * Id counter for notify; it is pre-incremented, so the first posted notification gets id 1 and
     * each later one a new id.
     */
    int posted;
    /**
     * How many entries of speech's spoken-text list have already been answered with onDone.
     */
    int spoken;

    WandCommands(Phone phone) {
        this.phone = phone;
    }

    /**
     * Order matters: device state first, then the named commands, and the speech wrapper last so
     * it also covers every command added here.
     */
    static void install(Phone phone) {
        WandCommands wand = new WandCommands(phone);
        CameraCharacteristics torch = ShadowCameraCharacteristics.newCameraCharacteristics();
        // The camera must report a flash unit before it can be given to the camera manager as a
        // torch.
        shadowOf(torch).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(phone.app().getSystemService(CameraManager.class)).addCamera("0", torch);
        try {
            // Starts the torch off, so every test and every screen reading begins from a set torch
            // state.
            phone.app().getSystemService(CameraManager.class).setTorchMode("0", false);
        } catch (android.hardware.camera2.CameraAccessException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(phone.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        phone.app().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        // The old screen command is captured before it is replaced so the wrapper can still call
        // it: drawing first lets overlays run posted work and possibly remove themselves, then the
        // original screen prints, then the wand's lines.
        Phone.Command screen = phone.commands.get("screen");
        phone.commands.put("screen", (p, a) -> {
            wand.drawOverlays();
            screen.run(p, a);
            wand.showWand();
        });
        phone.commands.put("flick", (p, a) -> wand.flick());
        phone.commands.put("dragwand", (p, a) -> {
            // "dragwand 30 -40" splits into {"30", "-40"}; fewer than two numbers or a non-number
            // makes the command throw.
            String[] d = a.trim().split("\\s+");
            wand.drag(Integer.parseInt(d[0]), Integer.parseInt(d[1]));
        });
        phone.commands.put("notification", (p, a) -> wand.notificationAction(a.trim()));
        phone.commands.put("lock", (p, a) -> shadowOf(p.app().getSystemService(KeyguardManager.class)).setKeyguardLocked(true));
        phone.commands.put("unlock", (p, a) -> shadowOf(p.app().getSystemService(KeyguardManager.class)).setKeyguardLocked(false));
        phone.commands.put("allow", (p, a) -> wand.allow(a.trim()));
        // keeper() builds and connects the listener if needed; each notify posts under the chat
        // package with a fresh id, so notifies add up rather than replace one another.
        phone.commands.put("notify", (p, a) -> shadowOf(wand.keeper()).addActiveNotification("com.example.chat", ++wand.posted,
                new Notification.Builder(p.app(), "chat").setContentTitle(a.trim()).build()));
        // A new tile service is built and created on every tile command.
        phone.commands.put("tile", (p, a) -> Robolectric.buildService(CastTile.class).create().get().onClick());
        phone.commands.put("widget", (p, a) -> wand.tapWidget());
        // The phone's speech engine comes up soon after an app asks for it.
        for (Map.Entry<String, Phone.Command> entry : phone.commands.entrySet()) {
            Phone.Command command = entry.getValue();
            // Entries are replaced in place while iterating the entry set; the screen entry ends
            // up wrapped twice, and commands added to the map after install get no speech step.
            entry.setValue((p, a) -> {
                command.run(p, a);
                wand.startSpeech();
            });
        }
    }

    /** What the phone's settings screens allow: dnd (Do Not Disturb access), notifications (the listener), lapidora (the accessibility service). */
    void allow(String access) throws Exception {
        // Any value other than dnd and notifications, not only "lapidora", grants accessibility
        // access.
        switch (access) {
            case "dnd":
                phone.special("ACCESS_NOTIFICATION_POLICY");
                break;
            case "notifications":
                phone.special("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE");
                // Binds the listener right after the grant, as the system does once notification
                // access is allowed.
                keeper();
                break;
            default:
                phone.special("android.permission.BIND_ACCESSIBILITY_SERVICE");
                // Only the first grant builds the service; onServiceConnected is protected in
                // AccessibilityService, so it is called by reflection.
                if (petrifier == null) {
                    petrifier = Robolectric.buildService(Petrifier.class).create().get();
                    ReflectionHelpers.callInstanceMethod(petrifier, "onServiceConnected");
                }
        }
    }

    /** The notification listener the system binds once it is allowed. */
    NotificationKeeper keeper() {
        // Built on first call from either allow notifications or notify; until then the field
        // stays null and showWand prints no notification count.
        if (keeper == null) {
            keeper = Robolectric.buildService(NotificationKeeper.class).create().get();
            keeper.onListenerConnected();
        }
        return keeper;
    }

    /** Taps the wand widget on the home screen. */
    void tapWidget() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(phone.app());
        // Each tap creates a new widget instance and clicks the orb view in the layout it
        // inflated.
        int id = shadowOf(widgets).createWidget(WandWidget.class, R.layout.wand_widget);
        shadowOf(widgets).getViewFor(id).findViewById(R.id.wand_orb).performClick();
    }

    void startSpeech() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Only an instance not seen before and carrying an init listener is initialised, once,
        // with SUCCESS.
        if (tts != null && tts != speech && shadowOf(tts).getOnInitListener() != null) {
            speech = tts;
            spoken = 0;
            shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
        // and finishes each line it was given to speak
        if (speech != null && shadowOf(speech).getSpokenTextList().size() > spoken && shadowOf(speech).getUtteranceProgressListener() != null) {
            spoken = shadowOf(speech).getSpokenTextList().size();
            shadowOf(speech).getUtteranceProgressListener().onDone("wand");
            phone.idle(0);
        }
    }

    /**
     * The first BubbleView among the overlays, or null when the wand isn't showing, so drag needs
     * the wand on screen.
     */
    BubbleView bubble() {
        for (View v : phone.overlays()) if (v instanceof BubbleView) return (BubbleView) v;
        return null;
    }

    /** Drags the wand by (dx, dy) and lets go. */
    void drag(int dx, int dy) {
        BubbleView bubble = bubble();
        // The touch point is the bubble's centre in its own coordinates: pad 10 and diameter 80
        // give 10 + 40 = 50.
        float c = bubble.pad + bubble.diameter / 2;
        long t = SystemClock.uptimeMillis();
        // Down, move 50 ms later by (dx, dy), then up at the moved point 100 ms after the down;
        // all three share the down time.
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c, c, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, c + dx, c + dy, 0));
        bubble.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, c + dx, c + dy, 0));
    }

    /** A strong flick: a jolt of linear acceleration, then a fast turn, and the phone still again 400 ms later. */
    void flick() {
        SensorManager sensors = phone.app().getSystemService(SensorManager.class);
        Sensor jolt = sensors.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        Sensor turn = sensors.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        // Values are 20 along y for the jolt and 12 around x for the turn; the zero-rate gyroscope
        // event after idling 400 ms is the phone coming to rest.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(jolt).setValues(new float[] {0, 20, 0}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(turn).setValues(new float[] {12, 0, 0}).build());
        phone.idle(400);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(turn).setValues(new float[] {0, 0, 0}).build());
    }

    /** Sends the intent of the notification action, or else the notification, whose title contains text. */
    void notificationAction(String text) throws Exception {
        NotificationManager nm = phone.app().getSystemService(NotificationManager.class);
        // For each notification its action titles are checked before its own title, and the first
        // match wins.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            for (Notification.Action action : n.actions == null ? new Notification.Action[0] : n.actions) {
                if (action.title.toString().contains(text)) {
                    action.actionIntent.send();
                    return;
                }
            }
            // A notification with no title is compared as the text "null".
            if (String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)).contains(text)) {
                n.contentIntent.send();
                return;
            }
        }
        // No matching action or title fails the test.
        throw new AssertionError("no notification action: " + text);
    }

    /** A frame of every overlay, as the display would draw one; the stage takes itself down when its shows end. */
    void drawOverlays() {
        // createBitmap refuses a zero width or height, so an overlay not yet laid out is drawn
        // into a 1x1 bitmap; idling afterwards runs what the drawing posted.
        for (View v : phone.overlays()) v.draw(new Canvas(Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888)));
        phone.idle(0);
    }

    void showWand() {
        for (View v : phone.overlays()) {
            for (String text : drawnTexts(v)) phone.print((v instanceof BubbleView ? "wand: " : "stage: ") + text);
        }
        WandService wand = WandService.instance;
        if (wand != null) {
            // The right edge is the screen width minus the bubble diameter, truncated to int:
            // width 1080 and diameter 120 give 960, and only an exact match of circleX is called
            // an edge.
            int right = phone.app().getResources().getDisplayMetrics().widthPixels - (int) wand.bubble.diameter;
            phone.print("wand: " + (wand.circleX == 0 ? "at the left edge" : wand.circleX == right ? "at the right edge" : "at " + wand.circleX + "," + wand.circleY));
        }
        Context app = phone.app();
        boolean torch = shadowOf(app.getSystemService(CameraManager.class)).getTorchMode("0");
        // Do Not Disturb reads off only for INTERRUPTION_FILTER_ALL; any other filter reads on.
        phone.print("-- phone: torch " + (torch ? "on" : "off") + ", Do Not Disturb "
                + (app.getSystemService(NotificationManager.class).getCurrentInterruptionFilter() == NotificationManager.INTERRUPTION_FILTER_ALL ? "off" : "on")
                + ", media volume " + app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
        if (keeper != null) phone.print("-- the phone's other notifications: " + keeper.getActiveNotifications().length);
        // The screen counts as locked once the service has performed any global action.
        if (petrifier != null && !shadowOf(petrifier).getGlobalActionsPerformed().isEmpty()) phone.print("-- the screen is locked");
        // If several toasts appeared since the last screen, only the latest one is printed.
        if (ShadowToast.shownToastCount() > shownLines) phone.print("wand says: " + ShadowToast.getTextOfLatestToast());
        shownLines = ShadowToast.shownToastCount();
    }

    /** The texts an overlay draws: the wand's label or the z's of its doze, the stage's banners. */
    static List<String> drawnTexts(View view) {
        List<String> texts = new ArrayList<>();
        // The Canvas override records each String passed to this drawText overload, keeping the
        // order of first drawing and dropping repeats; nothing reaches a real bitmap through it.
        view.draw(new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                if (!texts.contains(text)) texts.add(text);
            }
        });
        return texts;
    }
}
