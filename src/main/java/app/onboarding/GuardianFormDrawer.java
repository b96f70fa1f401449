/*
 * Supplies a one-argument draw callback that reads the form's vertical extent from
 * FormRenderer.verticalBounds, derives a scale and an origin from values packed in the canvas
 * argument, and hands them with the stored paint and path to FormRenderer.drawForm.
 */
package app.onboarding;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import wand.store.GuardianForm;
import app.render.FormRenderer;

/**
 * Draws a Guardian form scaled to fit the canvas and centred on it, through FormRenderer.drawForm.
 */
public final class GuardianFormDrawer implements q2.c_2 {
    public final GuardianForm form;
    public final float phase;
    public final boolean active;
    public final Paint paint;
    public final Path path;

    /**
     * The width argument is stored as phase and reaches drawForm in that position.
     */
    public GuardianFormDrawer(GuardianForm form, float width, boolean active, Paint paint, Path path) {
        this.form = form;
        this.phase = width;
        this.active = active;
        this.paint = paint;
        this.path = path;
    }

    @Override
    public final Object i(Object obj) {
        l0.d_2 canvas = (l0.d_2) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(canvas, "$this$Canvas");
        d2.f_2 bounds = FormRenderer.verticalBounds(this.form);
        // Scale is the smaller of d()'s high-half float over 1.7 and its low-half float over e
        // minus d; for 170 and 300 with bounds -100 and 50, that is min(100, 2) = 2.
        float fFloatValue = ((Number) bounds.d).floatValue();
        float fFloatValue2 = ((Number) bounds.e).floatValue();
        // fit the form into the canvas
        float fMin = Math.min(Float.intBitsToFloat((int) (canvas.d() >> 32)) / 1.7F,
                Float.intBitsToFloat((int) (canvas.d() & 0xffffffffL)) / (fFloatValue2 - fFloatValue));
        Canvas canvasA = j0.b_2.a(canvas.a0().u());
        float fIntBitsToFloat = Float.intBitsToFloat((int) (canvas.w() >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (canvas.w() & 0xffffffffL)) - (fFloatValue + fFloatValue2) / 2 * fMin;
        // Inactive forms go to drawForm with factor 0.75 instead of 1.0.
        float f = this.active ? 1.0F : 0.75F;
        Paint paint = this.paint;
        Path path = this.path;
        FormRenderer.drawForm(canvasA, this.form, fIntBitsToFloat, fIntBitsToFloat2, fMin, this.phase, f, paint, path);
        return kotlin.Unit.INSTANCE;
    }
}
