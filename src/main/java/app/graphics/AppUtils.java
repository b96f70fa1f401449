package app.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.melmevel.wandwork.WandworkApp;

/** Base of the cast states shown on the wand (IdleState, ListeningState, ...), and shared helpers. */
public abstract class AppUtils {

    public static WandworkApp getWandworkApp(Context context) {
        return (WandworkApp) context.getApplicationContext();
    }

    /** The built set, read only from here on. */
    public static e2.h_2 toReadOnlySet(f2.h_2 set) {
        return set;
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** 16-bit mono PCM at 16 kHz, as FLAC. */
    public static B0.EncodedAudio encodeFlac(short[] samples) {
        return net.welvanex.Flac.encode(samples);
    }

    /** The colour with its alpha channel set to alpha (0 to 255). */
    public static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (Math.max(0, Math.min(255, alpha)) << 24);
    }

    /** The colour a share t of the way from a to b, channel by channel. */
    public static int blendColor(float t, int a, int b) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int from = (a >>> shift) & 0xFF;
            int to = (b >>> shift) & 0xFF;
            result |= (Math.round(from + (to - from) * t) & 0xFF) << shift;
        }
        return result;
    }

    /** A five-pointed star of outer radius r around (cx, cy), point up. */
    public static void drawStar(Canvas canvas, float cx, float cy, float r, Paint paint, Path path) {
        path.reset();
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI * i / 5 - Math.PI / 2;
            float radius = i % 2 == 0 ? r : r * 0.4f;
            float x = cx + (float) (Math.cos(angle) * radius);
            float y = cy + (float) (Math.sin(angle) * radius);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        canvas.drawPath(path, paint);
    }

    /** An autofill content type of the one hint. */
    public static app.autofill.AutofillHint singleSetOf(String hint) {
        return new app.autofill.AutofillHint(java.util.Collections.singleton(hint));
    }
}
