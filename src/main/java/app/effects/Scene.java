package app.effects;

import android.graphics.Paint;
import android.graphics.Path;

import app.alerts.WandRenderer;

/**
 * What every TimedAnimation draws with: the stage size (set by WandView each frame), the screen
 * density (also read as scale and size, the effects' one-dp unit), the wand renderer, and one
 * paint and path shared by all effects.
 */
public final class Scene {
    public final float density;
    public final float scale;
    public final float size;
    public final WandRenderer renderer;
    public final WandRenderer wand;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public float width;
    public float height;

    public Scene(float density, WandRenderer renderer) {
        this.density = density;
        this.scale = density;
        this.size = density;
        this.renderer = renderer;
        this.wand = renderer;
    }

    public final float getDensity() {
        return this.density;
    }

    public final Paint getPaint() {
        return this.paint;
    }
}
