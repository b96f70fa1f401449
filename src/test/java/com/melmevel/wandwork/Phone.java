/*
 * Runs the app's activities and services under Robolectric and reads them back as text, for
 * scripts and tests alike. exec looks up a Command by a line's first word, runs it, then settles
 * until coroutine workers go quiet. idle advances the main looper, launches or hands on activities
 * the app started, drops finished ones, starts and stops services, and answers a started speech
 * recognizer from heard. screen turns the visible windows, overlays, placed widgets and
 * notifications into lines. Speech reaches the app either through that recognizer or as clips that
 * the shadowed AudioRecord reads through hear, with say waiting across threads on heardClips and
 * waiting.
 */
package com.melmevel.wandwork;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The phone that ./run and the tests drive: the app's activities on Robolectric, read back as text.
 * A command is one entry of {@link #commands}: add a line there to add a command to ./run.
 */
public class Phone {
    /**
     * args is everything after the first space of the trimmed line and may be empty. Commands trim
     * it themselves, since extra spaces may follow the name.
     */
    public interface Command {
        void run(Phone phone, String args) throws Exception;
    }

    /**
     * Keeps insertion order. A put under an existing name replaces it, and WandCommands.install
     * runs last in the constructor.
     */
    public final Map<String, Command> commands = new LinkedHashMap<>();
    /**
     * A back stack whose last entry is the front activity: launch appends, and idle pops finished
     * activities from the top.
     */
    public final List<Activity> activities = new ArrayList<>();
    /**
     * Lets idle notice a recreated activity and swap it in, and lets newIntent reach the
     * controller of the front activity.
     */
    final Map<Activity, org.robolectric.android.controller.ActivityController<?>> controllers = new java.util.HashMap<>();
    /**
     * Phrases said before a recognizer was live. idle hands the oldest to the next new recognizer
     * that has been asked to listen.
     */
    public final List<String> heard = new ArrayList<>();
    /**
     * The recognizer last answered from heard, so each recognizer takes at most one queued phrase.
     */
    private android.speech.SpeechRecognizer answeredRecognizer;
    /**
     * Everything printed is kept here as well as written to standard out.
     */
    public final StringBuilder out = new StringBuilder();
    /**
     * Running services keyed by class name, so a second start reuses the same controller.
     */
    public final Map<String, org.robolectric.android.controller.ServiceController<?>> services = new LinkedHashMap<>();
    /**
     * The permission request last answered, so a repeated grant doesn't deliver the same result
     * twice.
     */
    private Object answered;
    public final standin.OpenRouterStandIn standIn;
    /** The clips said to the microphone, in turn; a recording waits for the next (waiting) and ends with it. */
    final java.util.concurrent.BlockingQueue<short[]> clips = new java.util.concurrent.LinkedBlockingQueue<>();
    /**
     * The clip now being read and the read position in it, used by hear on the recording thread.
     */
    short[] clip;
    /**
     * said counts the clips queued by say; say then waits until heardClips, the count of clips
     * read to their end, catches up.
     */
    int clipAt, said;
    /**
     * Written by the recording thread and read by the test thread in say's wait.
     */
    volatile int heardClips;
    /**
     * True while hear is polling for the next clip, meaning the recording is ready for more.
     */
    volatile boolean waiting;

    public Phone() {
        androidx.compose.runtime.Recomposer.reset();
        // A wand that an earlier test left awake went with that test's phone; the service's statics outlive it.
        com.melmevel.wandwork.wand.WandService.instance = null;
        ((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) org.robolectric.util.ReflectionHelpers.getStaticField(com.melmevel.wandwork.wand.WandService.class, "awakeState")).setValue(false);
        try {
            // A failure to start standIn fails the test at construction.
            standIn = standin.OpenRouterStandIn.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Every AudioRecord the app creates reads through hear, so microphone reads wait on clips
        // queued by say.
        org.robolectric.shadows.ShadowAudioRecord.setSourceProvider(recorder -> new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] buf, int off, int n, boolean blocking) {
                return hear(recorder, buf, off, n);
            }
        });
        org.robolectric.shadows.ShadowSensorManager sensors = Shadows.shadowOf((android.hardware.SensorManager) app().getSystemService(Context.SENSOR_SERVICE));
        // Adds a gyroscope and a linear-acceleration sensor, so motion features count as present
        // until a test removes one.
        for (int type : new int[] {android.hardware.Sensor.TYPE_GYROSCOPE, android.hardware.Sensor.TYPE_LINEAR_ACCELERATION}) sensors.addSensor(org.robolectric.shadows.ShadowSensor.newInstance(type));
        // Pinning a widget is reported as supported, so a request to add one places it.
        Shadows.shadowOf(app().getSystemService(android.appwidget.AppWidgetManager.class)).setRequestPinAppWidgetSupported(true);
        // the status bar adds any tile asked for, as if the user said yes to its prompt
        org.robolectric.shadows.ShadowServiceManager.addBinderService(Context.STATUS_BAR_SERVICE, com.android.internal.statusbar.IStatusBarService.class,
                (com.android.internal.statusbar.IStatusBarService) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[] {com.android.internal.statusbar.IStatusBarService.class}, (o, m, args) -> {
                            // Only requestAddTile is handled; every other status bar call returns
                            // null. The tile service is created and told it was added before the
                            // caller's callback hears TILE_ADDED, so the tile's own handling runs
                            // first.
                            if (m.getName().equals("requestAddTile")) {
                                print("-> tile added: " + args[1]);
                                Robolectric.buildService(com.melmevel.wandwork.tile.CastTile.class).create().get().onTileAdded();
                                ((com.android.internal.statusbar.IAddTileResultCallback) args[4]).onTileRequest(android.app.StatusBarManager.TILE_ADD_REQUEST_RESULT_TILE_ADDED);
                            }
                            return null;
                        }));
        ComponentName recognizer = new ComponentName("com.example.speech", "Recognizer");
        // Registering a service for the RecognitionService interface lets the app find a speech
        // recognizer on this phone.
        Shadows.shadowOf(app().getPackageManager()).addServiceIfNotPresent(recognizer);
        Shadows.shadowOf(app().getPackageManager()).addIntentFilterForService(recognizer, new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
        commands.put("screen", (p, a) -> p.print(p.screen()));
        commands.put("tap", (p, a) -> p.tap(a));
        // The label may be quoted to hold spaces, as label(String) parses it.
        commands.put("type", (p, a) -> {
            String[] la = label(a);
            p.type(la[0], la[1]);
        });
        commands.put("back", (p, a) -> p.back());
        // open NAME key=value ...: the words after the name become intent extras.
        commands.put("open", (p, a) -> {
            String[] parts = a.trim().split("\\s+");
            p.open(parts[0], Arrays.copyOfRange(parts, 1, parts.length));
        });
        commands.put("grant", (p, a) -> p.grant(a.trim()));
        commands.put("wait", (p, a) -> p.idle(Long.parseLong(a.trim())));
        commands.put("prefs", (p, a) -> p.print(p.prefs()));
        commands.put("shot", (p, a) -> p.shot(a.trim()));
        commands.put("say", (p, a) -> p.say(a.trim()));
        commands.put("offline", (p, a) -> p.standIn.stop());
        commands.put("tapwand", (p, a) -> p.tapWand());
        commands.put("slide", (p, a) -> p.slide(Integer.parseInt(a.trim())));
        // Short permission names gain the android.permission. prefix, as in grant.
        commands.put("revoke", (p, a) -> Shadows.shadowOf(p.app()).denyPermissions(a.contains(".") ? a.trim() : "android.permission." + a.trim()));
        // Splits at the last run of spaces, so the name may hold spaces and the number is the
        // final word. The pair waits for the next contact pick.
        commands.put("contact", (p, a) -> p.contact = a.trim().split("\\s+(?=\\S+$)"));
        commands.put("heading", (p, a) -> p.heading(Double.parseDouble(a.trim())));
        commands.put("app", (p, a) -> {
            // The same split as contact: the label may hold spaces and the package is the final
            // word.
            String[] lp = a.trim().split("\\s+(?=\\S+$)");
            p.installApp(lp[0], lp[1]);
        });
        // Writes the PIN and the enchanted flag straight to the store, then replaces the front
        // activity with a new MainActivity that reads them. A front activity must already be open.
        commands.put("enchant", (p, a) -> { wand.store.WandStore s = app.graphics.AppUtils.getWandworkApp(p.app()).wandStore(); s.saveParentPin(a.trim()); s.prefs.edit().putBoolean("enchanted", true).commit(); p.front().finish(); p.open("MainActivity"); });
        WandCommands.install(this);
    }

    public Application app() {
        // One Robolectric application per test, so every method here and the tests share the same
        // context.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    public Activity front() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void print(String s) {
        out.append(s);
        // Each printed piece ends in exactly one newline, both in out and on standard out.
        if (!s.endsWith("\n")) out.append('\n');
        System.out.print(s.endsWith("\n") ? s : s + "\n");
    }

    /** Runs one command line; unknown commands are reported, not fatal. */
    public void exec(String line) throws Exception {
        line = line.trim();
        // Blank lines and lines starting with # are skipped, so scripts can carry notes.
        if (line.isEmpty() || line.startsWith("#")) return;
        // The name runs to the first space, and the rest goes to the command as is. For example,
        // type "New PIN" 1234 gives the name type and the args "New PIN" 1234.
        int sp = line.indexOf(' ');
        String name = sp < 0 ? line : line.substring(0, sp);
        Command c = commands.get(name);
        if (c == null) {
            print("? unknown command: " + name);
            return;
        }
        c.run(this, sp < 0 ? "" : line.substring(sp + 1));
        // Every command is followed by settle, so the next line sees the screen after background
        // work is done.
        settle();
    }

    /** Runs the looper until the app's coroutine workers have been idle a while (at most ten seconds). */
    public void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Needs three rounds in a row, each an idle plus a 10 ms sleep, with no coroutine worker
        // runnable; a busy round resets the count. For example busy, quiet, quiet, busy, quiet,
        // quiet, quiet ends after seven rounds, and the deadline ends it anyway.
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            idle(0);
            Thread.sleep(10);
            quiet = running("DefaultDispatcher-worker") ? 0 : quiet + 1;
        }
    }

    static boolean running(String thread) {
        // Matches thread names by prefix, so every worker of that pool counts; blocked or waiting
        // workers count as idle.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith(thread) && t.getState() == Thread.State.RUNNABLE) return true;
        }
        return false;
    }

    /** Runs the main looper (and the clock by ms), then follows activities the app started or finished. */
    public void idle(long ms) {
        ShadowLooper looper = Shadows.shadowOf(android.os.Looper.getMainLooper());
        // Moving the clock first lets delayed messages due within ms run, then idle runs whatever
        // is due now.
        if (ms > 0) looper.idleFor(Duration.ofMillis(ms));
        looper.idle();
        Intent next;
        // Follows each activity start the app made. One outside this app is only printed, and
        // answered if it is a pick and a contact waits. One of this app goes to the front activity
        // as a new intent when that activity is the same class and single top, and is launched
        // otherwise.
        while ((next = Shadows.shadowOf(app()).getNextStartedActivity()) != null) {
            Class<? extends Activity> cls = appActivity(next);
            if (cls == null) {
                print("-> started " + describe(next));
                if (contact != null && Intent.ACTION_PICK.equals(next.getAction())) pickContact(next);
            }
            else if (front() != null && front().getClass() == cls && singleTop(next)) newIntent(next);
            else launch(cls, next);
        }
        // A controller whose activity has changed has recreated it; the new instance takes the old
        // one's place in the stack and gets its own map entry.
        for (int i = 0; i < activities.size(); i++) {
            org.robolectric.android.controller.ActivityController<?> c = controllers.get(activities.get(i));
            if (c != null && c.get() != activities.get(i)) { // recreated
                activities.set(i, c.get());
                controllers.put(c.get(), c);
            }
        }
        while (!activities.isEmpty() && front().isFinishing()) activities.remove(activities.size() - 1);
        while ((next = Shadows.shadowOf(app()).getNextStartedService()) != null) follow(next, true);
        while ((next = Shadows.shadowOf(app()).getNextStoppedService()) != null) follow(next, false);
        // A service that stopped itself is destroyed and forgotten; destroy sits inside the
        // condition so it runs just for those removed.
        services.values().removeIf(c -> Shadows.shadowOf(c.get()).isStoppedBySelf() && c.destroy() != null);
        android.speech.SpeechRecognizer r = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // A queued phrase goes only to a new recognizer that is not destroyed and has been given a
        // listening intent.
        if (!heard.isEmpty() && r != null && r != answeredRecognizer && !Shadows.shadowOf(r).isDestroyed() && Shadows.shadowOf(r).getLastRecognizerIntent() != null) {
            answeredRecognizer = r;
            answer(r, heard.remove(0));
        }
        // A second idle runs whatever the launches, services and answer have posted.
        looper.idle();
    }

    /** Runs (or ends) a service of the app as the system would for startService/stopService. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void follow(Intent intent, boolean start) {
        // An intent without a component gives the empty name, which matches no running service and
        // loads no class, so it is ignored.
        String name = intent.getComponent() == null ? "" : intent.getComponent().getClassName();
        org.robolectric.android.controller.ServiceController c = services.get(name);
        if (!start) {
            // Stopping destroys and forgets the controller; stopping a service that isn't running
            // does nothing.
            if (c != null) services.remove(name).destroy();
            return;
        }
        try {
            // A running service is reused, so only its first start runs onCreate, and each start
            // delivers onStartCommand with its own intent.
            if (c == null) services.put(name, c = Robolectric.buildService((Class) Class.forName(name), intent).create());
        } catch (ClassNotFoundException e) {
            return;
        }
        c.withIntent(intent).startCommand(0, 0);
    }

    public Activity launch(Class<? extends Activity> cls, Intent intent) {
        // setup takes the activity through create, start, post-create, resume and visible before
        // it joins the stack.
        org.robolectric.android.controller.ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        Activity a = c.get();
        controllers.put(a, c);
        activities.add(a);
        return a;
    }

    boolean singleTop(Intent intent) {
        try {
            // Counts as single top if the intent's flag asks for it or the activity is declared
            // singleTop; an activity the package manager doesn't know is not.
            return (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || app().getPackageManager()
                    .getActivityInfo(intent.getComponent(), 0).launchMode == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Hands an intent to the front activity (singleTop); a later relaunch keeps the intent it last set, as on a phone. */
    public void newIntent(Intent intent) {
        org.robolectric.android.controller.ActivityController<?> c = controllers.get(front());
        c.newIntent(intent);
        // The activity's intent is read after newIntent, so an intent the activity set for itself
        // is what gets stored in the controller.
        org.robolectric.util.ReflectionHelpers.setField(c, "intent", c.get().getIntent());
    }

    @SuppressWarnings("unchecked")
    Class<? extends Activity> appActivity(Intent intent) {
        ComponentName cn = intent.getComponent();
        // An implicit intent is resolved through the package manager. A class is returned only
        // when it belongs to this app and loads, and otherwise idle just prints the start.
        if (cn == null) cn = intent.resolveActivity(app().getPackageManager());
        if (cn == null || !cn.getPackageName().equals(app().getPackageName())) return null;
        try {
            return (Class<? extends Activity>) Class.forName(cn.getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static String describe(Intent i) {
        // Gives the action, then the data, then the short component name or else the target
        // package; a null action prints as null.
        StringBuilder sb = new StringBuilder(String.valueOf(i.getAction()));
        if (i.getData() != null) sb.append(' ').append(i.getData());
        if (i.getComponent() != null) sb.append(' ').append(i.getComponent().flattenToShortString());
        else if (i.getPackage() != null) sb.append(' ').append(i.getPackage());
        return sb.toString();
    }

    /** open ACTIVITY [key=value ...]: ACTIVITY is a class name, short (MainActivity) or full. */
    @SuppressWarnings("unchecked")
    public Activity open(String name, String... extras) throws Exception {
        // A dotted name that doesn't begin with a dot is taken as fully qualified. Otherwise a
        // leading . or .ui. is dropped and the ui package prefixed, so .ui.MainActivity and
        // MainActivity name the same class.
        String full = name.contains(".") && !name.startsWith(".") ? name : "com.melmevel.wandwork.ui." + name.replaceFirst("^\\.(ui\\.)?", "");
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(full);
        Intent intent = new Intent(app(), cls);
        for (String kv : extras) {
            int eq = kv.indexOf('=');
            // Each extra must hold =. The value true or false goes in as a boolean and anything
            // else as a string, so k=true puts a boolean and k=yes a string.
            String k = kv.substring(0, eq), v = kv.substring(eq + 1);
            if (v.equals("true") || v.equals("false")) intent.putExtra(k, Boolean.parseBoolean(v));
            else intent.putExtra(k, v);
        }
        Activity a = launch(cls, intent);
        // Follows whatever the activity started while coming up.
        idle(0);
        return a;
    }

    // ---- reading the screen

    public List<View> windows() {
        // The front activity's window comes first, then each dialog still showing; tap searches
        // this list from the end and type from the start.
        List<View> roots = new ArrayList<>();
        if (front() != null) roots.add(front().getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) roots.add(d.getWindow().getDecorView());
        return roots;
    }

    /** The front window's visible texts and controls, one a line, then dialogs, overlays and notifications. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        List<View> roots = windows();
        for (int i = 0; i < roots.size(); i++) {
            // Every window after the first is marked as a dialog.
            if (i > 0) sb.append("-- dialog\n");
            walk(roots.get(i), sb);
        }
        // After the windows come the overlays, then one line per widget provider of this app with
        // widgets placed, then every posted notification by title and text.
        for (View v : overlays()) {
            sb.append("-- overlay ").append(v.getClass().getSimpleName()).append('\n');
            walk(v, sb);
        }
        android.appwidget.AppWidgetManager widgets = app().getSystemService(android.appwidget.AppWidgetManager.class);
        // Widget providers are found as this app's receivers of the widget update broadcast.
        for (android.content.pm.ResolveInfo r : app().getPackageManager().queryBroadcastReceivers(
                new Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app().getPackageName()), 0)) {
            int n = widgets.getAppWidgetIds(new ComponentName(app(), r.activityInfo.name)).length;
            if (n > 0) sb.append("-- home screen: ").append(n).append(" widget ").append(r.activityInfo.name).append('\n');
        }
        NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : Shadows.shadowOf(nm).getAllNotifications()) {
            sb.append("-- notification ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
        }
        return sb.toString();
    }

    static void walk(View v, StringBuilder sb) {
        // A view that isn't visible hides its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        String off = v.isEnabled() ? "" : " (disabled)";
        // The order of tests matters: EditText and Button extend TextView, CompoundButton extends
        // Button, and SeekBar extends ProgressBar, so the narrower classes must be tried first.
        if (v instanceof EditText) {
            EditText e = (EditText) v;
            sb.append("field ").append(e.getHint()).append(": ").append(e.getText()).append(off).append('\n');
        } else if (v instanceof CompoundButton) {
            sb.append(v instanceof Switch ? "switch " : "checkbox ").append(((CompoundButton) v).isChecked() ? "on" : "off").append(off).append('\n');
        } else if (v instanceof Button) {
            sb.append('[').append(((Button) v).getText()).append(']').append(off).append('\n');
        } else if (v instanceof SeekBar) {
            SeekBar s = (SeekBar) v;
            // Shown as a whole percentage of max, with a divisor of at least 1, so 40 of 50 shows
            // 80%.
            sb.append("slider ").append(s.getProgress() * 100 / Math.max(1, s.getMax())).append("%\n");
        } else if (v instanceof ProgressBar) {
            ProgressBar s = (ProgressBar) v;
            sb.append("progress ").append(s.getProgress() * 100 / Math.max(1, s.getMax())).append("%\n");
        } else if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are skipped, and a clickable text is bracketed like a button.
            if (t.length() > 0) sb.append(v.isClickable() ? "[" + t + "]" : t).append('\n');
        } else if (v instanceof ViewGroup && v.hasOnClickListeners()) {
            // A clickable group prints as one control with all its texts plus tick and chosen
            // marks, and its children are not walked again.
            sb.append('[').append(text(v)).append(']').append(ticked(v)).append(chosen(v)).append(off).append('\n');
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) walk(g.getChildAt(i), sb);
        }
    }

    /** The state of a checkbox or switch inside a clickable row. */
    static String ticked(View v) {
        // Depth first, the first compound button found decides the mark.
        if (v instanceof CompoundButton) return ((CompoundButton) v).isChecked() ? " (ticked)" : " (not ticked)";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = ticked(((ViewGroup) v).getChildAt(i));
            if (!t.isEmpty()) return t;
        }
        return "";
    }

    /** A chip drawn with a solid border is the chosen one of its group (the others' borders are faint). */
    static String chosen(View v) {
        // Only the alpha byte of the stroke colour is checked: 255 means fully opaque, so a stroke
        // with alpha 0x80 gives no mark.
        return v.getBackground() instanceof android.graphics.drawable.GradientDrawable
                && Shadows.shadowOf((android.graphics.drawable.GradientDrawable) v.getBackground()).getStrokeColor() >>> 24 == 255 ? " (chosen)" : "";
    }

    /** All texts under a view, joined by spaces. */
    public static String text(View v) {
        // A field gives its hint, not what is typed, and a text view gives its text. Any other
        // view gives its content description followed by its children's non-empty texts.
        if (v instanceof EditText) return String.valueOf(((EditText) v).getHint());
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder(v.getContentDescription() == null ? "" : v.getContentDescription());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String t = text(g.getChildAt(i));
                if (!t.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(t);
            }
        }
        return sb.toString();
    }

    // ---- acting

    /** The phone's own recognizer hears the phrase if it listens; else the microphone hears it loud and the stand-in transcribes it. */
    public void say(String phrase) throws InterruptedException {
        android.speech.SpeechRecognizer sr = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // A live recognizer is answered at once with the phrase.
        if (sr != null && !Shadows.shadowOf(sr).isDestroyed()) {
            answer(sr, phrase);
            return;
        }
        // Without a key the phone's recognizer hears it once it listens.
        if (app.graphics.AppUtils.getWandworkApp(app()).wandStore().apiKey().isBlank()) {
            heard.add(phrase);
            return;
        }
        standIn.say(phrase);
        short[] clip = new short[24000];
        // 24000 samples: the first 4000 and the last 4000 stay zero. Between them a sine tone is
        // scaled by sin(i·π/16000), which peaks at sample 8000, so no sample's magnitude exceeds
        // 8000.
        for (int i = 4000; i < 20000; i++) clip[i] = (short) (8000 * Math.sin(i * 0.13) * Math.sin(i * Math.PI / 16000));
        // n is this clip's number; the wait below needs at least n clips to have been read to
        // their end.
        int n = ++said;
        clips.add(clip);
        // Once a recording has heard it, the wand acts on what the stand-in transcribes, or listens again.
        await(() -> {
            com.melmevel.wandwork.wand.WandService wand = com.melmevel.wandwork.wand.WandService.instance;
            return heardClips >= n && (waiting || wand == null || !(wand.engine.state instanceof app.spell.Hearing));
        });
    }

    /** Runs the looper until done holds, as the app's background workers get there; fails after 20 s. */
    public void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Sleeps 5 ms between rounds; a timeout fails with the current screen attached.
        for (long end = System.currentTimeMillis() + 20_000; ; Thread.sleep(5)) {
            idle(0);
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("still waiting after 20 s:\n" + screen());
        }
    }

    static void answer(android.speech.SpeechRecognizer recognizer, String phrase) {
        android.os.Bundle results = new android.os.Bundle();
        results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(phrase)));
        // The phrase is the only candidate in the results.
        Shadows.shadowOf(recognizer).triggerOnResults(results);
    }

    /** A read of the microphone: blocks until a clip is said (or the recorder stops), then hands it on; its end ends the recording. */
    int hear(android.media.AudioRecord recorder, short[] buf, int off, int n) {
        try {
            // Polls in 10 ms steps so a recorder stopped in the meantime returns 0 instead of
            // blocking; waiting is cleared on every way out.
            while (clip == null) {
                waiting = true;
                if (recorder.getRecordingState() != android.media.AudioRecord.RECORDSTATE_RECORDING) return 0;
                clip = clips.poll(10, java.util.concurrent.TimeUnit.MILLISECONDS);
                clipAt = 0;
            }
        } catch (InterruptedException e) {
            return 0;
        } finally {
            waiting = false;
        }
        // Hands the clip out in chunks of at most n. When it is used up, the next read returns 0,
        // drops the clip and counts it heard, which ends the recording. A 24000-sample clip read
        // 1024 at a time gives 23 full reads, one of 448, then 0.
        int count = Math.min(n, clip.length - clipAt);
        System.arraycopy(clip, clipAt, buf, off, count);
        clipAt += count;
        if (count == 0) {
            clip = null;
            heardClips++;
        }
        return count;
    }

    /** The windows the app added over other apps (the wand, the stage), shown now. */
    public List<View> overlays() {
        WindowManager wm = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        List<View> views = new ArrayList<>();
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews()) {
            // The activity's own decor views are left out by class name, and only views still
            // attached count.
            if (!v.getClass().getSimpleName().equals("DecorView") && v.isAttachedToWindow()) views.add(v);
        }
        return views;
    }

    /** Taps the floating wand in its middle. */
    public void tapWand() {
        for (View v : overlays()) {
            if (v instanceof app.alerts.BubbleView) {
                app.alerts.BubbleView b = (app.alerts.BubbleView) v;
                // The centre sits at pad plus half the diameter on both axes.
                float c = b.pad + b.diameter / 2;
                long t = android.os.SystemClock.uptimeMillis();
                // A down and an up 50 ms apart at the same point, with no move between.
                b.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, c, c, 0));
                b.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, c, c, 0));
                return;
            }
        }
        throw new AssertionError("no wand on the screen");
    }

    /** Clicks the first enabled control whose text, label or description contains text; dialogs come first. */
    public void tap(String text) {
        List<View> roots = windows();
        // Windows are searched from the last, so an open dialog takes the tap before the activity
        // beneath it.
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), text);
            if (v != null) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("nothing to tap: " + text);
    }

    static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        boolean control = v.hasOnClickListeners() || v instanceof CompoundButton;
        // Only views with a click listener, and compound buttons, can match. Disabled or unmatched
        // ones are passed over, and the search goes on into their children.
        if (control && v.isEnabled() && (text(v).contains(text) || label(v).contains(text))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The texts beside a control in its row or column: a switch or checkbox is labelled by its siblings. */
    static String label(View v) {
        // A switch or checkbox takes its parent's whole text, which is how tap Flick to release
        // reaches the switch in that row.
        return v instanceof CompoundButton && v.getParent() instanceof ViewGroup ? text((View) v.getParent()) : "";
    }

    /** Drags the front window's first slider to percent and lets go. */
    public void slide(int percent) {
        // The last window is the front one, a shown dialog or else the activity, and it must hold
        // a shown SeekBar.
        SeekBar s = slider(windows().get(windows().size() - 1));
        SeekBar.OnSeekBarChangeListener l = Shadows.shadowOf(s).getOnSeekBarChangeListener();
        // The percent is scaled to the bar's max by integer division: 80 with max 100 gives 80,
        // and with max 10 gives 8.
        int v = percent * s.getMax() / 100;
        // The listener sees start, a change marked as from the user, then stop, so code that acts
        // on release runs.
        l.onStartTrackingTouch(s);
        s.setProgress(v);
        l.onProgressChanged(s, v, true);
        l.onStopTrackingTouch(s);
    }

    static SeekBar slider(View v) {
        if (v instanceof SeekBar && v.isShown()) return (SeekBar) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            SeekBar s = slider(((ViewGroup) v).getChildAt(i));
            if (s != null) return s;
        }
        return null;
    }

    public void type(String label, String text) {
        // Windows are searched from the first, and the field is matched by its hint.
        for (View root : windows()) {
            EditText e = field(root, label);
            if (e != null) {
                e.setText(text);
                return;
            }
        }
        throw new AssertionError("no field labelled " + label);
    }

    static EditText field(View v, String label) {
        // A missing hint compares as the text null.
        if (v instanceof EditText && String.valueOf(((EditText) v).getHint()).contains(label)) return (EditText) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText f = field(g.getChildAt(i), label);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** LABEL TEXT, where a label with spaces is quoted: "OpenRouter key" sk-123. */
    static String[] label(String args) {
        args = args.trim();
        if (args.startsWith("\"")) {
            // A quoted label runs to the next quote, and the value is the rest, trimmed, so "New
            // PIN" 1234 gives New PIN and 1234. The closing quote is required.
            int end = args.indexOf('"', 1);
            return new String[] {args.substring(1, end), args.substring(end + 1).trim()};
        }
        int sp = args.indexOf(' ');
        // Unquoted, the label is the first word, and with no space the value is empty.
        return sp < 0 ? new String[] {args, ""} : new String[] {args.substring(0, sp), args.substring(sp + 1)};
    }

    public void back() {
        // A showing dialog is cancelled first; only when none is showing does the front activity
        // get back.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.cancel();
                return;
            }
        }
        front().onBackPressed();
    }

    /** Grants a permission (short names mean android.permission.*) and answers a pending request of the front activity. */
    public void grant(String permission) throws Exception {
        // A dotted name is kept whole.
        String p = permission.contains(".") ? permission : "android.permission." + permission;
        Shadows.shadowOf(app()).grantPermissions(p);
        Activity a = front();
        // A special access is granted through its setting, and the front activity is paused and
        // resumed as on returning from a settings screen; no request result is sent.
        if (special(p) && a != null) {
            android.app.Instrumentation back = new android.app.Instrumentation();
            back.callActivityOnPause(a);
            back.callActivityOnResume(a);
            return;
        }
        if (a == null) return;
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = Shadows.shadowOf(a).getLastRequestedPermission();
        // No request, or one already answered, leaves nothing to deliver.
        if (req == null || req == answered) return;
        answered = req;
        int[] results = new int[req.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Each requested permission is reported by its current state, so ones not granted come
            // back denied.
            results[i] = a.checkSelfPermission(req.requestedPermissions[i]) == PackageManager.PERMISSION_GRANTED
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, results);
    }

    /** The contact the next pick returns: name and number, served by a contacts provider of one row. */
    String[] contact;

    void pickContact(Intent pick) {
        String[] row = contact;
        contact = null;
        // Registered under the contacts authority on each pick. Every column of its single row
        // holds the name except NUMBER, which holds the number.
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("com.android.contacts", new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public android.database.Cursor query(android.net.Uri u, String[] cols, String s, String[] a, String o) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(cols);
                Object[] values = new Object[cols.length];
                for (int i = 0; i < cols.length; i++) values[i] = cols[i].equals(android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER) ? row[1] : row[0];
                c.addRow(values);
                return c;
            }
            @Override public String getType(android.net.Uri u) { return null; }
            @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
            @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
            @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
        });
        android.net.Uri picked = android.net.Uri.withAppendedPath(android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "1");
        // Returns the phone URI of row 1 to the front activity as the pick's result.
        Shadows.shadowOf(front()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** A rotation-vector sample of the phone facing DEGREES from north (the first gives the phone its compass). */
    public void heading(double degrees) {
        android.hardware.SensorManager sm = app().getSystemService(android.hardware.SensorManager.class);
        android.hardware.Sensor rotation = sm.getDefaultSensor(android.hardware.Sensor.TYPE_ROTATION_VECTOR);
        // The rotation-vector sensor is added on first use.
        if (rotation == null) Shadows.shadowOf(sm).addSensor(rotation = org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ROTATION_VECTOR));
        // A rotation of minus degrees about the vertical axis as a unit quaternion: x and y are 0,
        // z is sin of half the angle and w its cosine. For 90 degrees half is −π/4, so z ≈ −0.707
        // and w ≈ 0.707.
        double half = Math.toRadians(-degrees) / 2;
        Shadows.shadowOf(sm).sendSensorEventToListeners(org.robolectric.shadows.SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(new float[] {0, 0, (float) Math.sin(half), (float) Math.cos(half)}).build());
    }

    /** Installs a launchable app: LABEL (may hold spaces) and PACKAGE. */
    public void installApp(String label, String pkg) {
        android.content.pm.ActivityInfo ai = new android.content.pm.ActivityInfo();
        ai.packageName = pkg;
        // The activity is named PACKAGE.Main, and the label is set on both the activity and its
        // application so either lookup finds it.
        ai.name = pkg + ".Main";
        ai.nonLocalizedLabel = label;
        ai.applicationInfo = new android.content.pm.ApplicationInfo();
        ai.applicationInfo.packageName = pkg;
        ai.applicationInfo.nonLocalizedLabel = label;
        org.robolectric.shadows.ShadowPackageManager pm = Shadows.shadowOf(app().getPackageManager());
        pm.addOrUpdateActivity(ai);
        android.content.IntentFilter launcher = new android.content.IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // A MAIN and LAUNCHER filter lists it among launchable apps.
        pm.addIntentFilterForActivity(new ComponentName(pkg, ai.name), launcher);
    }

    /** Grants a special access that its settings screen gives (overlay, Do Not Disturb, notification listener, accessibility, battery). */
    boolean special(String p) throws Exception {
        NotificationManager nm = app().getSystemService(NotificationManager.class);
        // Matches on the part after the last dot, so full and short names both work.
        switch (p.substring(p.lastIndexOf('.') + 1)) {
            case "SYSTEM_ALERT_WINDOW":
                org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                return true;
            case "ACCESS_NOTIFICATION_POLICY":
                Shadows.shadowOf(nm).setNotificationPolicyAccessGranted(true);
                return true;
            case "REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                Shadows.shadowOf(app().getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app().getPackageName(), true);
                return true;
            case "BIND_NOTIFICATION_LISTENER_SERVICE":
            case "BIND_ACCESSIBILITY_SERVICE":
                // Every service of this app guarded by that permission is given access: listeners
                // through NotificationManager, and accessibility services by writing the service's
                // flattened name to the enabled setting.
                for (android.content.pm.ServiceInfo si : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_SERVICES).services) {
                    if (!p.equals(si.permission)) continue;
                    ComponentName c = new ComponentName(si.packageName, si.name);
                    if (p.endsWith("LISTENER_SERVICE")) Shadows.shadowOf(nm).setNotificationListenerAccessGranted(c, true);
                    else android.provider.Settings.Secure.putString(app().getContentResolver(), android.provider.Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, c.flattenToString());
                }
                // Returns true for these names even when no service matched.
                return true;
            default:
                return false;
        }
    }

    /** Every preference the app has opened, as file: key = value, sorted. */
    @SuppressWarnings("unchecked")
    public String prefs() throws Exception {
        // Reads ContextImpl's shared-preferences cache by reflection, so only files the app has
        // opened in this process are listed.
        java.lang.reflect.Field f = Class.forName("android.app.ContextImpl").getDeclaredField("sSharedPrefsCache");
        f.setAccessible(true);
        Map<String, Map<java.io.File, SharedPreferences>> cache = (Map<String, Map<java.io.File, SharedPreferences>>) f.get(null);
        TreeMap<String, String> lines = new TreeMap<>();
        Map<java.io.File, SharedPreferences> mine = cache == null ? null : cache.get(app().getPackageName());
        if (mine != null) {
            for (Map.Entry<java.io.File, SharedPreferences> e : mine.entrySet()) {
                // Keys take the form file: key in a TreeMap, so the lines come out sorted by that
                // text.
                String file = e.getKey().getName().replaceFirst("\\.xml$", "");
                for (Map.Entry<String, ?> kv : e.getValue().getAll().entrySet()) {
                    Object v = kv.getValue();
                    // String sets are sorted so their printed order is stable.
                    if (v instanceof java.util.Set) v = new java.util.TreeSet<>((java.util.Set<String>) v);
                    lines.put(file + ": " + kv.getKey(), String.valueOf(v));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        lines.forEach((k, v) -> sb.append(k).append(" = ").append(v).append('\n'));
        return sb.toString();
    }

    /** Writes a PNG of the front window, laid out at its size (a dialog not yet laid out gets the screen's). */
    public void shot(String file) throws Exception {
        View root = windows().get(windows().size() - 1);
        android.util.DisplayMetrics dm = app().getResources().getDisplayMetrics();
        // A view not yet laid out, with size 0, takes the display's width and height.
        int w = root.getWidth() > 0 ? root.getWidth() : dm.widthPixels, h = root.getHeight() > 0 ? root.getHeight() : dm.heightPixels;
        // Measured exactly at that size and laid out before it is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        javax.imageio.ImageIO.write(ShotCanvas.draw(root), "png", new java.io.File(file));
        print("shot " + file + " " + w + "x" + h);
    }
}
