/*
 * Applies a chosen voice and plays a sample line in it. a() first publishes the voice to
 * voiceState, saves its enum name under "wand_voice" in the store's preferences and notifies the
 * store's listeners. Audio is handled only after that, so a failure to play never undoes the
 * choice. The one-slot players array is shared with whoever built this action: the player already
 * in slot 0 is released, and on return the slot holds either the newly started player or null.
 */
package app.onboarding;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;


import app.spell.Slugs;
import spells.Spell;
import app.spell.SpellMessages;

import wand.store.WandStore;
import wand.store.Voice;

public final class VoiceChangeAction implements q2.a_2 {
    public final Context context;
    public final WandStore settings;
    /**
     * A one-element array, so the player made here outlives the call and can be released by the
     * next invocation.
     */
    public final MediaPlayer[] players;
    public final Voice voice;
    public final O.Z_2 voiceState;

    public VoiceChangeAction(Voice voice, WandStore wandStore, MediaPlayer[] mediaPlayerArr, Context context, O.Z_2 mutableState) {
        this.voice = voice;
        this.settings = wandStore;
        this.players = mediaPlayerArr;
        this.context = context;
        this.voiceState = mutableState;
    }

    @Override
    public final Object a() {
        Voice voice = this.voice;
        this.voiceState.setValue(voice);
        WandStore wandStore = this.settings;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(voice, "value");
        SharedPreferences.Editor edit = wandStore.prefs.edit();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(edit, "$this$edit");
        edit.putString("wand_voice", voice.name());
        // apply() writes to disk asynchronously, so the listeners notified next see the new value
        // in memory even if it has not yet been written.
        edit.apply();
        wandStore.notifyListeners();
        MediaPlayer[] mediaPlayerArr = this.players;
        // The old player is released before the new one is made, so two samples never play at
        // once; slot 0 is overwritten at the end on both paths.
        MediaPlayer mediaPlayer = mediaPlayerArr[0];
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        // Play a sample line in the newly selected voice; any failure releases it and leaves no
        // player.
        MediaPlayer mediaPlayer2 = null;
        try {
            // The asset path joins the voice folder with the slugified Lucerna cast message picked
            // by e2.m_2.l0; for a folder x and slug y it becomes voices/x/y.mp3.
            String str = "voices/" + voice.folder + "/" + Slugs.slugify((String) e2.m_2.l0(SpellMessages.getCastMessages(Spell.Lucerna))) + ".mp3";
            mediaPlayer2 = new MediaPlayer();
            mediaPlayer2.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANT).build());
            AssetFileDescriptor openFd = this.context.getAssets().openFd(str);
            try {
                // The offset and length are needed because openFd returns a descriptor into the
                // packaged file, of which the asset is only a slice.
                mediaPlayer2.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
            } catch (Throwable th) {
                // The descriptor and error go to f.a_2.j and the error is rethrown, so an
                // Exception still reaches the outer catch and the player is released there.
                f.a_2.j(openFd, th);
                throw th;
            }
            openFd.close();
            // prepare() runs synchronously and must finish before start().
            mediaPlayer2.prepare();
            mediaPlayer2.start();
            mediaPlayer = mediaPlayer2;
        } catch (Exception unused) {
            if (mediaPlayer2 != null) {
                mediaPlayer2.release();
            }
            mediaPlayer = null;
        }
        mediaPlayerArr[0] = mediaPlayer;
        return kotlin.Unit.INSTANCE;
    }
}
