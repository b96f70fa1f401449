/*
 * Holds every app setting. Plain values are read from and written to a private preferences file
 * named "wandwork". The OpenRouter key and the parent PIN go into encrypted preferences, which are
 * opened lazily. Each save of a plain setting, and of the key, calls notifyListeners, so a
 * registered callback can reload. Loaders build fresh objects from the stored strings, falling
 * back to a fixed default when a key is absent.
 */
package wand.store;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.spell.AdvocaRules;
import app.spell.CastSettings;
import app.spell.Flourish;
import app.spell.Spell;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Every setting the app keeps: plain preferences, and secure ones for the key and the PIN. */
public final class WandStore {
    /**
     * Package-private so SecureStoreFactory can use it to build the master key and open the
     * encrypted file.
     */
    final Context context;
    public final SharedPreferences prefs;
    /** Another name for {@link #prefs}. */
    public final SharedPreferences preferences;
    /** Called after each change, e.g. so the wand reloads its settings. */
    public final Set<Function0<?>> listeners = new CopyOnWriteArraySet<>();
    /**
     * Opened on first use by SecureStoreFactory kind 0. The Lazy keeps its first result, so if
     * opening failed, every later call also gets null without trying again.
     */
    private final Lazy<SharedPreferences> securePrefs;

    public WandStore(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("wandwork", Context.MODE_PRIVATE);
        this.preferences = prefs;
        this.securePrefs = LazyKt.lazy(new SecureStoreFactory(this, 0));
    }

    /** The encrypted preferences, or null when this phone can't open them. */
    public SharedPreferences getSecurePrefs() {
        return securePrefs.getValue();
    }

    public SharedPreferences getSecurePreferences() {
        return getSecurePrefs();
    }

    public SharedPreferences securePrefs() {
        return getSecurePrefs();
    }

    /**
     * CopyOnWriteArraySet iterates over a snapshot, so a listener may add or remove listeners
     * while being called without a ConcurrentModificationException. Being a set, it calls each
     * distinct listener once.
     */
    public void notifyListeners() {
        for (Function0<?> listener : listeners) {
            listener.invoke();
        }
    }

    public void notifyChanged() {
        notifyListeners();
    }

    public void refresh() {
        notifyListeners();
    }

    /** The settings a cast runs under. */
    public CastSettings castSettings() {
        // A null or blank Guardian name becomes null in CastSettings. For example, "  " gives null
        // and "Silver" stays "Silver". The last argument is true only when a non-blank key can be
        // read.
        String guardian = prefs.getString("patronus_name", "");
        return new CastSettings(loadFlourish(), loadWizardName(), prefs.getBoolean("flick_to_release", true),
                prefs.getFloat("flick_strength", 0.5f), sealedSpells(), loadAllowlist(),
                prefs.getBoolean("full_access", false), guardian == null || guardian.isBlank() ? null : guardian,
                loadDiscoveredSpells(), !apiKey().isBlank());
    }

    public AdvocaRules loadAllowlist() {
        // getStringSet's result must not be changed by callers, so it is copied into a new HashSet
        // that AdvocaRules may change freely.
        return new AdvocaRules(new HashSet<>(prefs.getStringSet("accio_apps", Set.of())),
                prefs.getBoolean("accio_allowlist", false));
    }

    public void saveAllowlist(AdvocaRules rules) {
        prefs.edit().putBoolean("accio_allowlist", rules.allowlist).putStringSet("accio_apps", rules.apps).apply();
        notifyListeners();
    }

    public Set<Spell> loadDiscoveredSpells() {
        return spells("discovered_spells");
    }

    public Set<Spell> revealedSpells() {
        return loadDiscoveredSpells();
    }

    /** Keeps a secret spell found by casting it. */
    public void saveDiscoveredSpell(Spell spell) {
        // spells() returns a new EnumSet, so adding to it is allowed. A spell already found is
        // simply kept once.
        Set<Spell> found = loadDiscoveredSpells();
        found.add(spell);
        saveSpells("discovered_spells", found);
    }

    public Set<Spell> sealedSpells() {
        return spells("sealed_spells");
    }

    public void saveSealedSpells(Set<Spell> sealed) {
        saveSpells("sealed_spells", sealed);
    }

    /**
     * Spell.valueOf throws IllegalArgumentException for a stored name that no Spell constant has,
     * so renaming a constant breaks loading of sets saved under the old name.
     */
    private Set<Spell> spells(String key) {
        Set<Spell> spells = EnumSet.noneOf(Spell.class);
        for (String name : prefs.getStringSet(key, Set.of())) {
            spells.add(Spell.valueOf(name));
        }
        return spells;
    }

    private void saveSpells(String key, Set<Spell> spells) {
        Set<String> names = new HashSet<>();
        for (Spell spell : spells) {
            names.add(spell.name());
        }
        // Names rather than ordinals are stored, so reordering Spell keeps saved sets valid.
        prefs.edit().putStringSet(key, names).apply();
        notifyListeners();
    }

    public Flourish loadFlourish() {
        // Theatrical is used when nothing was saved. As with spells, an unknown stored name
        // throws.
        return Flourish.valueOf(prefs.getString("flourish", Flourish.Theatrical.name()));
    }

    public void saveFlourish(Flourish flourish) {
        prefs.edit().putString("flourish", flourish.name()).apply();
        notifyListeners();
    }

    public WandColour loadWandColour() {
        return WandColour.valueOf(prefs.getString("wand_colour", WandColour.Gold.name()));
    }

    public void saveWandColour(WandColour colour) {
        prefs.edit().putString("wand_colour", colour.name()).apply();
        notifyListeners();
    }

    public Voice loadVoice() {
        return Voice.valueOf(prefs.getString("wand_voice", Voice.Wand.name()));
    }

    public GuardianForm loadGuardianForm() {
        // Stag is the default, so a fresh install shows the first GuardianForm.
        return GuardianForm.valueOf(prefs.getString("patronus_form", GuardianForm.Stag.name()));
    }

    public void saveGuardianForm(GuardianForm form) {
        prefs.edit().putString("patronus_form", form.name()).apply();
        notifyListeners();
    }

    public String loadWizardName() {
        return prefs.getString("wizard_name", "");
    }

    public String wizardName() {
        return loadWizardName();
    }

    public void saveWizardName(String name) {
        // The name is trimmed before storing, so " Ada " is kept as "Ada". A null name would
        // throw.
        prefs.edit().putString("wizard_name", name.trim()).apply();
        notifyListeners();
    }

    public void saveFlickStrength(float strength) {
        prefs.edit().putFloat("flick_strength", strength).apply();
        notifyListeners();
    }

    public void update(float strength) {
        saveFlickStrength(strength);
    }

    /** The parent's birthday as (month, day), or null when not given. */
    public d2.f_2<Integer, Integer> loadBirthday() {
        // Month 0, which is also the value when nothing is stored, means no birthday. For example,
        // month 3 with day 14 gives (3, 14), and month 3 with no stored day gives (3, 0).
        int month = prefs.getInt("birthday_month", 0);
        return month == 0 ? null : new d2.f_2<>(month, prefs.getInt("birthday_day", 0));
    }

    /** Keeps the PIN's digest; false when it couldn't be written. */
    public boolean saveParentPin(String pin) {
        SharedPreferences secure = getSecurePrefs();
        // Only the SHA-256 digest is stored, never the PIN. commit writes at once and reports
        // failure. Unlike the other saves, this one does not call notifyListeners.
        return secure != null && secure.edit().putString("parent_pin", hashSecret(pin)).commit();
    }

    /** The stored OpenRouter key, blank for none or when the secure preferences can't be opened. */
    public String apiKey() {
        SharedPreferences secure = getSecurePrefs();
        return secure == null ? "" : secure.getString("openrouter_key", "");
    }

    /** Keeps the OpenRouter key (blank for none); false when it couldn't be written. */
    public boolean saveApiKey(String key) {
        SharedPreferences secure = getSecurePrefs();
        // The key is trimmed and committed at once, so the boolean reflects the write. Listeners
        // are notified even when it fails or the secure file is null.
        boolean saved = secure != null && secure.edit().putString("openrouter_key", key.trim()).commit();
        notifyListeners();
        return saved;
    }

    /** SHA-256 of the secret, in hex. */
    public static String hashSecret(String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            // BigInteger with signum 1 reads the digest as positive, and %064x pads to 64 hex
            // digits. A digest starting with byte 0x00 would otherwise lose two leading zeros.
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
    }

    /** The packages whose activities handle the intent. */
    public static Collection<String> resolvePackages(PackageManager pm, Intent intent) {
        Collection<String> packages = new ArrayList<>();
        // One entry is added per matching activity, so a package with several handlers appears
        // several times.
        for (ResolveInfo info : pm.queryIntentActivities(intent, PackageManager.MATCH_ALL)) {
            packages.add(info.activityInfo.packageName);
        }
        return packages;
    }
}
