/*
 * Draws a compass dial, as the i callback of q2.c_2, on the canvas object passed in, sized from
 * the value read into minSize. Before the try it makes three e0 calls with halfSize, halfSize less
 * four units and 0.78 of halfSize; inside it passes heading and the packed centre to l, then lays
 * twelve ticks, two needles and a small star. After the finally, one more e0 call takes 0.05 of
 * halfSize. Points travel as longs holding x's float bits in the high 32 bits and y's in the low
 * 32.
 */
package app.onboarding;

import android.graphics.Path;

public final class CompassDialPainter implements q2.c_2 {
    public final float heading;

    public CompassDialPainter(float heading) {
        this.heading = heading;
    }

    @Override
    public final Object i(Object o) {
        l0.d_2 canvas = (l0.d_2) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        float minSize = i0.e_2.b(canvas.d());
        // halves the size and is the stroke width of the ticks
        float tickWidth = 2;
        float halfSize = minSize / tickWidth;
        long packedCenter = canvas.w();
        l0.d_2.e0(canvas, WandColors.glow, halfSize, 0L, null, 124);
        long warm = WandColors.warm;
        l0.d_2.e0(canvas, warm, halfSize - canvas.N(4), 0L, new l0.h_2(canvas.N(3), 0.0F, 0, 0, 30), 108);
        long runningButton = j0.n_2.b(0.35F, warm);
        l0.h_2 distanceField = new l0.h_2(canvas.N(1), 0.0F, 0, 0, 30);
        l0.d_2.e0(canvas, runningButton, 0.78F * halfSize, 0L, distanceField, 108);
        B0.n_2 saved = canvas.a0();
        long totalDuration = saved.z();
        saved.u().e();
        try {
            ((B0.l_2) saved.b).l(this.heading, packedCenter);
            // twelve ticks around the dial
            for (int i2 = 0; i2 < 12; i2++) {
                // Steps of 30 degrees starting at -90, so tick 0 points straight up, since screen
                // y grows downward, and tick 3 points right.
                double radians = Math.toRadians(i2 * 30.0 - 90);
                int tickXBits = (int) (packedCenter >> 32);
                float tickCenterX = Float.intBitsToFloat(tickXBits);
                float cos = (float) Math.cos(radians);
                float tickInset = 10;
                // Each tick runs from 0.84 of halfSize out to halfSize less ten units.
                float outerX = (halfSize - canvas.N(tickInset)) * cos + tickCenterX;
                int tickYBits = (int) (packedCenter & 0xffffffffL);
                float tickCenterY = Float.intBitsToFloat(tickYBits);
                float sin = (float) Math.sin(radians);
                float outerY = (halfSize - canvas.N(tickInset)) * sin + tickCenterY;
                long outerXBits = Float.floatToRawIntBits(outerX);
                // y's bits are masked to 32 before the OR so a negative coordinate's sign
                // extension cannot overwrite x in the high half.
                long outer = Float.floatToRawIntBits(outerY) & 0xffffffffL | outerXBits << 32;
                float innerCenterX = Float.intBitsToFloat(tickXBits);
                double cos2 = Math.cos(radians);
                float innerRadius = 0.84F * halfSize;
                float innerCenterY = Float.intBitsToFloat(tickYBits);
                float innerY = (float) Math.sin(radians) * innerRadius + innerCenterY;
                long innerXBits = Float.floatToRawIntBits((float) cos2 * innerRadius + innerCenterX);
                long inner = Float.floatToRawIntBits(innerY) & 0xffffffffL | innerXBits << 32;
                l0.d_2.E(canvas, j0.n_2.b(0.7F, WandColors.warm), inner, outer, canvas.N(tickWidth), 0, 496);
            }
            j0.f_2 northNeedle = j0.h_2.a();
            int xBits = (int) (packedCenter >> 32);
            float centerX = Float.intBitsToFloat(xBits);
            int yBits = (int) (packedCenter & 0xffffffffL);
            float centerY = Float.intBitsToFloat(yBits);
            float needleLength = 0.72F * halfSize;
            Path northPath = northNeedle.a;
            // North is a triangle from the tip 0.72 halfSize above centre to a base 0.2 halfSize
            // wide through the centre; south mirrors it below.
            northPath.moveTo(centerX, centerY - needleLength);
            float needleHalfWidth = halfSize * 0.1F;
            northNeedle.d(Float.intBitsToFloat(xBits) - needleHalfWidth, Float.intBitsToFloat(yBits));
            northNeedle.d(Float.intBitsToFloat(xBits) + needleHalfWidth, Float.intBitsToFloat(yBits));
            northPath.close();
            j0.f_2 southNeedle = j0.h_2.a();
            float southX = Float.intBitsToFloat(xBits);
            float southY = Float.intBitsToFloat(yBits) + needleLength;
            Path southPath = southNeedle.a;
            southPath.moveTo(southX, southY);
            southNeedle.d(Float.intBitsToFloat(xBits) - needleHalfWidth, Float.intBitsToFloat(yBits));
            southNeedle.d(Float.intBitsToFloat(xBits) + needleHalfWidth, Float.intBitsToFloat(yBits));
            southPath.close();
            l0.d_2.X(canvas, northNeedle, WandColors.warm, null, 60);
            l0.d_2.X(canvas, southNeedle, j0.n_2.b(0.5F, WandColors.soft), null, 60);
            // five-pointed star above the needle
            j0.f_2 star = j0.h_2.a();
            // The star's outer points reach needleHalfWidth, 0.1 halfSize, so around a centre 0.8
            // halfSize up it spans 0.7 to 0.9 and meets the north tip at 0.72.
            float starCenterY = Float.intBitsToFloat(yBits) - 0.8F * halfSize;
            Path starPath = star.a;
            for (int i2 = 0; i2 < 10; i2++) {
                double radians = Math.toRadians(i2 * 36.0 - 90);
                float pointRadius;
                // Even indexes are outer points and odd ones inner points at 0.04 halfSize, 36
                // degrees apart, giving five points with point 0 on top.
                if (i2 % 2 == 0) {
                    pointRadius = needleHalfWidth;
                } else {
                    pointRadius = 0.04F * halfSize;
                }
                float starCenterX = Float.intBitsToFloat(xBits);
                float x = (float) Math.cos(radians) * pointRadius + starCenterX;
                float y = (float) Math.sin(radians) * pointRadius + starCenterY;
                if (i2 == 0) {
                    starPath.moveTo(x, y);
                } else {
                    star.d(x, y);
                }
            }
            starPath.close();
            l0.d_2.X(canvas, star, WandColors.bright, null, 60);
        } finally {
            // Runs even if drawing throws, handing saved and the value read before the try to
            // B1.b_2.v.
            B1.b_2.v(saved, totalDuration);
        }
        l0.d_2.e0(canvas, WandColors.warm, halfSize * 0.05F, 0L, null, 124);
        return kotlin.Unit.INSTANCE;
    }
}
