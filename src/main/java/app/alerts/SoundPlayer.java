/*
 * Synthesizes short sound effects into 16-bit mono PCM and plays them on static AudioTracks. play
 * looks the effect up in cache. On a miss it picks a sample function and a length by the effect's
 * ordinal, renders it once at 44.1 kHz and stores the samples, so later calls reuse them. Each
 * play builds a fresh track through createTrack, writes the whole buffer and sets an end marker,
 * so that TrackCompletionListener releases the track and calls the caller's callback. envelope and
 * chime are pure functions of time, and stopAll stops and releases whatever activeTracks holds.
 */
package app.alerts;

import app.onboarding.StateUpdater;
import app.spell.SoundEffect;
import app.tones.DecayingToneSum;
import app.ui.compose.MultiLambda;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SoundPlayer {
   /**
    * Maps each SoundEffect to its rendered samples; nothing here removes entries, so an effect is
    * synthesized at most once per SoundPlayer.
    */
   public final LinkedHashMap cache = new LinkedHashMap();
   public final LinkedHashSet activeTracks = new LinkedHashSet();
   public AudioTrack currentTrack;

   /**
    * The buffer holds samples * 2 bytes because each 16-bit mono frame takes two bytes, and a
    * static track must hold the whole clip: 0.45 s gives 19845 samples and 39690 bytes.
    */
   public static AudioTrack createTrack(int samples) {
      AudioTrack track = (new AudioTrack.Builder())
         .setAudioAttributes(
            (new AudioAttributes.Builder()).setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
         .setAudioFormat(
            (new AudioFormat.Builder())
               .setSampleRate(44100)
               .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
               .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
               .build())
         .setTransferMode(AudioTrack.MODE_STATIC)
         .setBufferSizeInBytes(samples * 2)
         .build();
      return track;
   }

   /** Linear rise up to the attack time, then linear fall to zero at the given length. */
   public static double envelope(double time, double length, double attack) {
      // Outside [0, length] the result is 0. With length 1.0 and attack 0.2, time 0.1 gives 0.5 on
      // the rise, and time 0.6 gives 1 - 0.4/0.8 = 0.5 on the fall.
      if (!(time < 0.0) && !(time > length)) {
         if (time < attack) {
            return time / attack;
         }
         double release = 1 - (time - attack) / (length - attack);
         if (!(release < 0.0)) {
            return release;
         }
      }
      return 0.0;
   }

   /** Samples the function at 44.1 kHz into 16-bit PCM, clamped and at 80% of full scale. */
   public static short[] render(double seconds, q2.c_2 sampleFn) {
      double sampleRate = 44100;
      // The cast truncates toward zero, so a fractional last sample is dropped; 1.5 s gives 66150
      // samples.
      short[] samples = new short[(int)(seconds * sampleRate)];
      int index = 0;

      for(int length = samples.length; index < length; ++index) {
         double time = (double)index / sampleRate;
         double amplitude = ((Number)sampleFn.i(time)).doubleValue();
         // The largest magnitude written is 26213, from 32767 * 0.8 = 26213.6 truncated toward
         // zero, which leaves headroom below the 16-bit limit.
         samples[index] =
            (short)(int)(f1.a_2.d(amplitude, -1.0, 1.0) * 32767 * 0.8);
      }

      return samples;
   }

   /**
    * Sums six sine partials: partial k starts at 0.25 + 0.11k seconds at 3200 + 410k Hz and decays
    * as exp(-30 t) from its own start. For example, k = 5 enters at 0.80 s at 5250 Hz, and before
    * 0.25 s the sum is 0.
    */
   public static double chime(double time) {
      double sum = 0.0;

      for(int count = 0; count < 6; ++count) {
         double offset = 0.25 + (double)count * 0.11;
         if (time >= offset) {
            double value = time - offset;
            double decay = Math.exp((-value) * 30);
            sum += decay * Math.sin(((double)(3200 + count * 410)) * 6.283185307179586 * value);
         }
      }

      return sum;
   }

   public final void stopAll() {
      Set tracks = this.activeTracks;

      Iterator<AudioTrack> iterator = ((List<AudioTrack>) e2.m_2.z0(tracks)).iterator();

      while(iterator.hasNext()) {
         AudioTrack track = iterator.next();

         // Each track is stopped and released inside its own try, so one track that throws does
         // not keep the rest from being stopped.
         try {
            track.stop();
            track.release();
         } catch (Throwable th) {
            t2.a_2.v(th);
         }
      }

      // Clearing afterwards drops the references to the tracks just released.
      tracks.clear();
   }

   /** Renders the effect once and caches it, then plays it on a new track; null if no track could be made. */
   public final AudioTrack play(
      SoundEffect effect, q2.c_2 onComplete) {
      LinkedHashMap<SoundEffect, short[]> store = this.cache;
      // On a hit, synthesis is skipped entirely and only a new track is built.
      Object cached = store.get(effect);
      if (cached == null) {
         // The ordinal selects the sample function and the clip length in seconds; an ordinal past
         // 15 throws instead of caching anything.
         switch (effect.ordinal()) {
            case 0:
               cached = render(0.45, new ToneSynth(this, 5));
               break;
            case 1:
               cached = render(1.1, new ToneSynth(this, 7));
               break;
            case 2: {
               u2.e_2 random = f.a_2.a(7);
               cached = render(0.6, new NoiseSynth(random, this));
               break;
            }
            case 3:
               cached = render(0.8, new ToneSynth(this, 1));
               break;
            case 4:
               cached = render(1.6, new ToneSynth(this, 2));
               break;
            case 5: {
               u2.e_2 random = f.a_2.a(3);
               r2.s_2 ref = new r2.s_2();
               cached = render(1.1, new StatefulSynth(random, ref, this, 0));
               break;
            }
            case 6:
               cached = render(1.8, new ToneSynth(this, 3));
               break;
            case 7: {
               u2.e_2 random = f.a_2.a(5);
               cached = render(0.45, new ClickTone(random, 0));
               break;
            }
            case 8: {
               u2.e_2 random = f.a_2.a(8);
               r2.s_2 ref = new r2.s_2();
               cached = render(1.5, new StatefulSynth(random, ref, this, 1));
               break;
            }
            case 9: {
               u2.d_2 random = f.a_2.a(13);
               ArrayList notes = new ArrayList(9);
               // Nine notes start 0.13 s apart from 0.05 s, each shifted by 0.05 times random.b();
               // each pitch is 2600 plus 1400 times random.b().
               for (int index = 0; index < 9; index++) {
                  Double start = random.b() * 0.05 + (index * 0.13 + 0.05);
                  Double pitch = random.b() * 1400 + 2600;
                  notes.add(new d2.f_2(start, pitch));
               }
               cached = render(1.5, new MultiLambda(12, random, notes));
               break;
            }
            case 10:
               cached = render(3.1, new ToneSynth(this, 6));
               break;
            case 11: {
               u2.e_2 random = f.a_2.a(17);
               r2.s_2 ref = new r2.s_2();
               cached = render(1.0, new MultiLambda(13, ref, random));
               break;
            }
            case 12: {
               u2.e_2 random = f.a_2.a(19);
               cached = render(0.9, new NoiseSynth(this, random));
               break;
            }
            case 13: {
               u2.d_2 random = f.a_2.a(23);
               double[] pitches = {1568.0, 1760.0, 2093.0, 2349.3, 2637.0, 3136.0};
               ArrayList notes = new ArrayList(14);
               // Fourteen notes start 0.11 s apart, shifted by 0.06 times random.b(), and each
               // pitch is picked from the six-entry table with random.f(6) as the index.
               for (int index = 0; index < 14; index++) {
                  Double start = random.b() * 0.06 + index * 0.11;
                  Double pitch = pitches[random.f(6)];
                  notes.add(new d2.f_2(start, pitch));
               }
               cached = render(2.2, new DecayingToneSum(1, notes));
               break;
            }
            case 14: {
               u2.d_2 random = f.a_2.a(29);
               ArrayList notes = new ArrayList(46);
               // There are 46 notes, each starting at 0.04 plus 2.0 times random.b(), with pitch
               // 1800 plus 2200 times random.b().
               for (int index = 0; index < 46; index++) {
                  Double start = random.b() * 2.0 + 0.04;
                  Double pitch = random.b() * 2200 + 1800;
                  notes.add(new d2.f_2(start, pitch));
               }
               r2.s_2 ref = new r2.s_2();
               cached = render(2.2, new StateUpdater(ref, random, this, notes, 2));
               break;
            }
            case 15: {
               u2.e_2 random = f.a_2.a(31);
               cached = render(0.09, new ClickTone(random, 1));
               break;
            }
            default:
               throw new kotlin.NoWhenBranchMatchedException();
         }

         // This is reached only on a miss, so each effect is rendered and stored once.
         store.put(effect, (short[])cached);
      }

      short[] samples = (short[])cached;
      Object result;
      // A failure while building the track is caught as a failure value, which the next step maps
      // to null, so play returns null instead of throwing.
      try {
         result = createTrack(samples.length);
      } catch (Throwable th) {
         result = t2.a_2.v(th);
      }

      AudioTrack track = (AudioTrack)(result instanceof kotlin.Result.Failure ? null : result);
      if (track == null) {
         return null;
      }

      // In static mode all samples must be written before play starts.
      track.write(samples, 0, samples.length);
      // The marker at the last frame fires TrackCompletionListener when playback reaches the end.
      track.setNotificationMarkerPosition(samples.length);
      track.setPlaybackPositionUpdateListener((new TrackCompletionListener(onComplete)));
      track.play();
      return track;
   }
}
