/*
 * A TextPaint that remembers the last brush, color, draw style, shadow and decoration it applied,
 * so each apply method can skip work when it gets the same value again. Solid colors and shader
 * brushes replace each other. Applying a solid color drops the cached brush and shader, and
 * applying a shader brush drops the cached solid color. A shader brush's shader is wrapped lazily
 * around a DeferredShader and kept until the brush or the size changes. Setters that go through
 * S1.l_2 share one delegate, which getDelegate creates on first use.
 */
package app.font;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import app.spark.drawing.WandScreensKt;

import j0.F_2;
import j0.I_2;
import j0.k_2;
import j0.n_2;
import j0.t_2;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import O.E_2;

public final class StyledTextPaint extends TextPaint {
    public k_2 brush;
    public n_2 colorStyle;
    public S1.l_2 delegate;
    public l0.e_2 drawStyle;
    public E_2 lazyShader;
    public i0.e_2 shaderSize;
    public F_2 shadow;
    public X0.l_2 decoration;
    /**
     * Last int passed to applyColorInt. It starts at 0, so a first call with color 0 is skipped.
     */
    public int color;

    /**
     * Wraps this paint in a delegate on the first call and returns that same instance afterwards.
     * Every delegate-based setter below goes through here.
     */
    public final S1.l_2 getDelegate() {
        S1.l_2 delegate = this.delegate;
        if (delegate != null) {
            return delegate;
        }
        S1.l_2 paintDelegate = new S1.l_2(this);
        this.delegate = paintDelegate;
        return paintDelegate;
    }

    /**
     * The skip test compares only against the int last passed to this method. Only this method
     * writes that cache.
     */
    public final void applyColorInt(int color) {
        if (color == this.color) {
            return;
        }
        getDelegate().e(color);
        this.color = color;
    }

    /**
     * Picks a path by brush kind. A null brush clears all shader state and the shader. An I_2 is
     * applied as a solid color whose alpha is scaled. A j0.E_2 gets a cached shader plus the paint
     * alpha. Any other kind throws NoWhenBranchMatchedException.
     */
    public final void applyBrush(k_2 brush, long size, float alpha) {
        if (brush == null) {
            this.lazyShader = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        } else if (brush instanceof I_2) {
            applyColorLong(WandScreensKt.scaleAlpha(alpha, ((I_2) brush).a));
        } else {
            if (brush instanceof j0.E_2) {
                i0.e_2 shaderSize = this.shaderSize;
                // Rebuild the shader only when the brush or the size changed.
                if (!Intrinsics.areEqual(this.brush, brush)
                        || !(shaderSize != null && i0.e_2.a(shaderSize.a, size))) {
                    // 9205357640488583168L marks an unspecified size.
                    if (size != 9205357640488583168L) {
                        // When the size is the unspecified marker, nothing is updated here, and
                        // the brush, size and lazy shader already cached are used below.
                        this.brush = brush;
                        this.shaderSize = new i0.e_2(size);
                        // The DeferredShader captures this brush and size, so later calls with the
                        // same pair reuse this wrapper instead of building another.
                        this.lazyShader = O.j_2.n(new DeferredShader(brush, size));
                    }
                }
                S1.l_2 delegate = getDelegate();
                E_2 lazyValue = this.lazyShader;
                // With no lazy shader cached, the delegate's shader is set to null.
                delegate.i(lazyValue != null ? (Shader) lazyValue.getValue() : null);
                // Clearing the cached solid color makes the next applyColorLong apply its color
                // even if it equals the one used before this brush.
                this.colorStyle = null;
                // Alpha is set after the shader. A NaN alpha leaves the paint's alpha as it was.
                TextPaintUtils.applyAlpha(this, alpha);
                return;
            }
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Acts only when the color differs from the cached n_2 value. It then caches the color,
     * converts it with t_2.v for setColor, and drops any brush shader so the solid color shows.
     */
    public final void applyColorLong(long color) {
        n_2 solidColor = this.colorStyle;
        if (solidColor == null ? true : !n_2.c(solidColor.a, color)) {
            // 16L marks an unspecified color.
            if (color != 16L) {
                this.colorStyle = new n_2(color);
                setColor(t_2.v(color));
                this.lazyShader = null;
                this.brush = null;
                this.shaderSize = null;
                setShader(null);
            }
        }
    }

    /**
     * Ignores null and repeats of the cached style. l0.g_2.a selects fill. An l0.h_2 passes its a,
     * d and c fields to the delegate setters l, k and j, uses b as the stroke miter and clears any
     * path effect. The style is cached before the kind check, so an unknown kind is stored and
     * then throws.
     */
    public final void applyDrawStyle(l0.e_2 drawStyle) {
        if (drawStyle != null && !Intrinsics.areEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(l0.g_2.a)) {
                setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof l0.h_2) {
                // Switch the paint to stroke style.
                getDelegate().m(1);
                l0.h_2 stroke = (l0.h_2) drawStyle;
                getDelegate().l(stroke.a);
                ((Paint) getDelegate().b).setStrokeMiter(stroke.b);
                getDelegate().k(stroke.d);
                getDelegate().j(stroke.c);
                ((Paint) getDelegate().b).setPathEffect(null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Ignores null and repeats of the cached shadow. F_2.d removes the shadow layer, and any other
     * value sets one from its radius c, packed offset b and color a. Example: b =
     * 0x400000003F800000 gives x = 2.0f and y = 1.0f.
     */
    public final void applyShadow(F_2 shadow) {
        if (shadow != null && !Intrinsics.areEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(F_2.d)) {
                clearShadowLayer();
            } else {
                F_2 current = this.shadow;
                float blurRadius = current.c;
                // A zero radius would remove the shadow layer, so use the smallest positive one.
                // The offset packs x in the high 32 bits and y in the low 32 bits.
                setShadowLayer(blurRadius == 0.0f ? Float.MIN_VALUE : blurRadius,
                        Float.intBitsToFloat((int) (current.b >> 32)),
                        Float.intBitsToFloat((int) (this.shadow.b & 0xffffffffL)),
                        t_2.v(this.shadow.a));
            }
        }
    }

    /**
     * Ignores null and repeats. Example: mask 3 switches on both underline and strike-through,
     * mask 2 only strike-through, and mask 0 switches off both.
     */
    public final void applyTextDecoration(X0.l_2 textDecoration) {
        if (textDecoration != null && !Intrinsics.areEqual(this.decoration, textDecoration)) {
            this.decoration = textDecoration;
            // Bit 1 marks underline, bit 2 marks line-through.
            int mask = textDecoration.a;
            setUnderlineText((mask | 1) == mask);
            X0.l_2 textDecoration2 = this.decoration;
            int mask2 = textDecoration2.a;
            setStrikeThruText((mask2 | 2) == mask2);
        }
    }

    /**
     * The flags go straight to TextPaint's constructor.
     */
    public StyledTextPaint(int flags) {
        super(flags);
    }
}
