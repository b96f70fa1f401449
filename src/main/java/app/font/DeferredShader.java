package app.font;

import j0.E_2;

import kotlin.jvm.functions.Function0;

// Creates the brush's shader for the given size when it is first needed.
public final class DeferredShader implements Function0 {
    public final j0.k_2 brush;
    public final long size;

    public DeferredShader(j0.k_2 brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        // Uses the size captured at construction, not whatever size the paint holds later.
        return ((E_2) this.brush).b(this.size);
    }
}
