/*
 * Draws one of four short spell effects around an orb spot, chosen by kind: outward-flying birds,
 * swirling glowing motes, a cracking stone, or confetti. The constructor sets the kind's duration
 * and precomputes its particle data into particles and pieces, with data holding the timed sound
 * list that getTargets returns for kinds 0 to 2. draw then computes every particle's position,
 * size and alpha from the elapsed time alone, writing only to the shared scene paint and path, so
 * a frame needs no earlier frame.
 */
package app.effects;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.alerts.WandRenderer;
import app.graphics.AppUtils;
import app.math.Easing;
import app.spark.drawing.WandScreensKt;
import app.spark.drawing.WandworkUtils;
import app.spell.SoundEffect;

/**
 * Spell visuals around an orb spot. Kind 0: birds flying outward; kind 1:
 * swirling glowing motes; kind 2: a stone with spreading cracks; default
 * (kind 3): falling confetti.
 */
public final class SpellParticleEffect extends TimedAnimation {

    public final OrbSpot spot;

    /** Per-kind particle data (birds, motes, crack paths or confetti colors). */
    public final ArrayList particles;
    public final int kind;

    /** The random source, or for confetti the per-piece values. */
    public final Serializable pieces;
    /** Timed sounds, or for confetti the random source. */
    public final Object data;

    public SpellParticleEffect(OrbSpot spot, int kind) {
        // Durations are 1700 ms for motes, 1600 ms for the stone, 2200 ms for kind 3 and 2800 ms
        // for any other kind, including the birds of kind 0.
        super(kind == 1 ? 1700L : kind == 2 ? 1600L : kind == 3 ? 2200L : 2800L);
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.spot = spot;
                pieces = f.a_2.a(3);
                ArrayList list = new ArrayList(48);
                for (int i = 0; i < 48; i++) {
                    // Each mote gets a direction of b() times 2π radians, a speed multiplier of
                    // c() + 0.5 and a size factor of c() * 0.8 + 0.6, all read back in draw.
                    double direction = ((u2.e_2) pieces).b() * 2 * Math.PI;
                    float speed = ((u2.e_2) pieces).c() + 0.5F;
                    Mote ray = new Mote(direction, speed, ((u2.e_2) pieces).c() * 0.8F + 0.6F);
                    list.add(ray);
                }
                particles = list;
                Long delay = 0L;
                SoundEffect sound = SoundEffect.Whoosh;
                data = WandScreensKt.singletonListOf(new d2.f_2(delay, sound));
                return;
            }
            case 2: {
                this.spot = spot;
                Long delay = 250L;
                SoundEffect stone = SoundEffect.Stone;
                data = WandScreensKt.singletonListOf(new d2.f_2(delay, stone));
                pieces = f.a_2.a(11);
                ArrayList list = new ArrayList(6);
                for (int i2 = 0; i2 < 6; i2++) {
                    // The six cracks start 60° apart (i2 × π/3) plus up to 0.5 rad of jitter, so
                    // crack 2 starts near 2.094 rad.
                    double direction = ((u2.e_2) pieces).b() * 0.5 + i2 * Math.PI / 3;
                    // Each crack is a short random walk of five steps.
                    w2.b_2 spread = new w2.d_2(0, 4, 1);
                    ArrayList pts = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(spread, 10));
                    Iterator spreadIter = spread.iterator();
                    float px = 0;
                    float py = 0;
                    while (((w2.c_2) spreadIter).f) {
                        ((w2.c_2) spreadIter).a();
                        // Steps are c() * 0.12 + 0.2 long in units of the spot radius, since draw
                        // multiplies each point by radius, and each step turns the heading by b()
                        // - 0.5.
                        double step = ((u2.e_2) pieces).c() * 0.12F + 0.2F;
                        direction += (((u2.e_2) pieces).b() - 0.5) * 1.0;
                        // px and py accumulate, so each stored point is the crack's total offset
                        // from the centre after that step, not the single step.
                        px += (float) (Math.cos(direction) * step);
                        py += (float) (Math.sin(direction) * step);
                        Float fx = px, fy = py;
                        d2.f_2 vec = new d2.f_2(fx, fy);
                        pts.add(vec);
                    }
                    list.add(pts);
                }
                particles = list;
                return;
            }
            case 3: {
                this.spot = spot;
                data = u2.d_2.d;
                Iterable hexColors = kotlin.collections.CollectionsKt.listOf(new String[]{"#FF5DA2", "#4DD4FF", "#FFD84D", "#7CFF8A", "#B98CFF",
                        "#FF8A4D"});
                ArrayList colorList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(hexColors, 10));
                for (String h : (Iterable<String>) hexColors) {
                    int parsed = Color.parseColor(h);
                    colorList.add(Integer.valueOf(parsed));
                }
                particles = colorList;

                ArrayList pieceList = new ArrayList(46);
                for (int i = 0; i < 46; i++) {
                    // Each piece stores spread (2v - 1), launch (v + 0.6), starting tilt in
                    // degrees (v * 360) and sideways drift (2v - 1), which draw reads at indices 0
                    // to 3 in this order.
                    Float[] pieceStats = new Float[4];
                    u2.a_2 floats = u2.d_2.e;
                    pieceStats[0] = floats.c() * 2 - 1;
                    pieceStats[1] = floats.c() + 0.6F;
                    pieceStats[2] = floats.c() * 360;
                    pieceStats[3] = floats.c() * 2 - 1;
                    pieceList.add(kotlin.collections.CollectionsKt.listOf(pieceStats));
                }
                pieces = pieceList;
                return;
            }
            default: {
                this.spot = spot;
                Long delay = 0L;
                SoundEffect bird = SoundEffect.Chirps;
                data = WandScreensKt.singletonListOf(new d2.f_2(delay, bird));
                pieces = f.a_2.a(21);
                ArrayList birds = new ArrayList(13);
                for (int i = 0; i < 13; i++) {
                    double spread = this.spot.inward;
                    // Birds fan out from straight up (-π/2), mostly towards spot.inward's side
                    // (-0.3 to 1.1 of it), away from the screen edge.
                    double direction = (((u2.e_2) pieces).b() * 1.4 - 0.3) * spread + -1.5707963267948966;
                    // Bird's constructor takes the direction and five further values from pieces;
                    // draw reads delayMs, speed, curve, angle, flapRate and flapPhase from each
                    // bird.
                    Bird p = new Bird(direction, ((u2.e_2) pieces).c() * 0.6F + 0.7F, ((u2.e_2) pieces).c() * 5 + 10.0F, ((u2.e_2) pieces).c() * 6, ((u2.e_2) pieces).h(0L, 250L), ((u2.e_2) pieces).c() * 2 - 1);
                    birds.add(p);
                }
                particles = birds;
                return;
            }
        }
    }

    @Override
    public boolean isPersistent() {
        switch (kind) {
            // Only the stone effect reports persistent; other kinds use TimedAnimation's answer.
            case 2: return true;
            default: return super.isPersistent();
        }
    }

    @Override
    public List getTargets() {
        switch (kind) {
            // The bird, mote and stone kinds return their stored one-element list of (delay,
            // sound) pairs; other kinds, including confetti, fall to the superclass.
            case 0: return (List) data;
            case 1: return (List) data;
            case 2: return (List) data;
            default: return super.getTargets();
        }
    }

    @Override
    public final void draw(Canvas canvas, Scene scene, long now) {
        ArrayList particlesLocal = particles;
        OrbSpot spotLocal = this.spot;
        switch (kind) {
            case 0: {
                Paint paint = scene.paint;
                float reach = (float) Math.hypot(scene.width, scene.height);

                for (Bird p : (ArrayList<Bird>) particlesLocal) {
                    // Age is in seconds after the bird's own delay, so with delayMs 200 a bird
                    // stays hidden until now passes 200 ms.
                    float age = (now - p.delayMs) / 1000.0F;
                    if (age <= 0) continue;

                    float travel = 0.3F * reach * p.speed * age;
                    // The distance factor climbs from 0.5 to 1 over the first 2/3 s: at age 0.4 it
                    // is min(1, 0.6) * 0.5 + 0.5 = 0.8 of travel.
                    float distance = (Math.min(1.0F, age * 1.5F) * 0.5F + 0.5F) * travel;
                    // The heading bends by curve * 0.5 radians per second of age, so each bird
                    // follows a curved path.
                    double angle = p.curve * 0.5 * age + p.angle;

                    float px = spotLocal.x + (float) (Math.cos(angle) * distance);
                    float py = spotLocal.y + (float) (distance * Math.sin(angle));

                    // The wing half-span grows from 0.4 of 0.65 * radius to the full amount over
                    // the first 0.25 s.
                    float width = spotLocal.radius * 0.65F * (Math.min(1.0F, 4 * age) * 0.6F + 0.4F);
                    // sway completes flapRate cycles per second, shifted by flapPhase so birds
                    // with different phases flap out of step.
                    float sway = (float) Math.sin(age * p.flapRate * 2 * Math.PI + p.flapPhase);

                    canvas.save();
                    canvas.translate(px, py);
                    // Rotating by the heading plus 90° turns local negative y onto the direction
                    // of travel, so the head and beak drawn at negative y lead the bird.
                    canvas.rotate((float) Math.toDegrees(angle) + 90);

                    // Wings.
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeCap(Paint.Cap.ROUND);
                    float stroke = width * 0.22F;
                    paint.setStrokeWidth(stroke);
                    paint.setColor(Color.parseColor("#F2B92B"));

                    Path path = scene.path;
                    path.reset();
                    float back = -width;
                    float lift = sway * width;
                    float tipY = 0.7F * lift;
                    // The wing tips sit 1.1 half-spans out on each side and move up and down with
                    // sway, both curves meeting at the body's origin.
                    path.moveTo(back * 1.1F, tipY);
                    float ctrlY = lift * 0.2F + 0.35F * back;
                    path.quadTo(back * 0.5F, ctrlY, 0, 0);
                    path.quadTo(width * 0.5F, ctrlY, 1.1F * width, tipY);
                    canvas.drawPath(path, paint);

                    // Body and head.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setColor(Color.parseColor("#FFD84D"));
                    float headY = 0.45F * back;
                    // The body oval spans ±0.22 of the half-span across (stroke is 0.22 × width)
                    // and runs from 0.45 ahead to 0.4 behind the origin.
                    canvas.drawOval(back * 0.22F, headY, stroke, width * 0.4F, paint);
                    canvas.drawCircle(0, headY, width * 0.2F, paint);

                    // Beak.
                    paint.setColor(Color.parseColor("#FF8A2B"));
                    canvas.drawCircle(0, back * 0.66F, width * 0.07F, paint);

                    canvas.restore();
                }
                return;
            }
            case 1: {
                float reach1 = (float) Math.hypot(scene.width, scene.height);
                float fraction = WandworkUtils.calculateFraction(now, 0L, durationMs);

                for (Mote particle : (ArrayList<Mote>) particlesLocal) {
                    // Motes ease out from the spot's rim to as far as 0.75 of the scene diagonal
                    // times their speed multiplier, while all of them turn 2.2 radians together
                    // for the swirl.
                    float dist = WandworkUtils.easeOutCubic(fraction) * (0.75F * reach1) * particle.speed + spotLocal.radius;

                    double ang = fraction * 2.2 + particle.angle;
                    float sx = spotLocal.x + (float) (Math.cos(ang) * dist);
                    float sy = spotLocal.y + (float) (Math.sin(ang) * dist);

                    float flAlpha = WandworkUtils.calculateFraction(now, 0L, 200L) * 0.55F;
                    float size = Easing.interpolate(fraction, 2.5F, 1F, spotLocal.radius * particle.size);

                    // Alpha ramps up to 0.55 over the first 200 ms and is scaled by 1 - fraction,
                    // so motes fade out as they reach their furthest point.
                    WandworkUtils.drawGlowCircle(canvas, scene.paint, sx, sy, size, Color.parseColor("#E4E8F4"), (1 - fraction) * flAlpha);
                }
                return;
            }
            case 2: {
                float reveal = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(now, 0L, 500L));
                float density = scene.density;
                // Shake briefly while the cracks form.
                float jiggleX = (800L <= now && now < 1001L) ? (float) Math.sin(now / 12.0F) * 3 * density : 0;

                WandRenderer.draw(scene.renderer, canvas, spotLocal.x + jiggleX, spotLocal.y, spotLocal.radius, false, (1 - reveal) * 0.55f, 0, reveal, 80);

                float after = WandworkUtils.easeOutCubic(WandworkUtils.calculateFraction(now, 300L, 850L));
                // No cracks are drawn before 300 ms; they finish growing at 850 ms.
                if (after <= 0) return;
                Paint paint = scene.paint;
                paint.setShader(null);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(Color.parseColor("#2E2B28"));

                for (List line : (ArrayList<List>) particlesLocal) {
                    // Each crack shows a share of its points proportional to after, at least one:
                    // with five points, after 0.5 gives 2.
                    int ti = (int) (line.size() * after);
                    if (ti < 1) ti = 1;
                    Iterable lineSubset = e2.m_2.x0(ti, line);

                    // Every crack starts at the shaken stone centre, matching the jiggle applied
                    // to the stone so cracks stay on it.
                    float lx = spotLocal.x + jiggleX, ly = spotLocal.y;

                    for (Object point : lineSubset) {
                        d2.f_2 v = (d2.f_2) point;
                        float first1 = ((Number) v.d).floatValue();
                        float second1 = ((Number) v.e).floatValue();

                        float nx = spotLocal.x + jiggleX + first1 * spotLocal.radius;
                        float ny = spotLocal.y + second1 * spotLocal.radius;

                        // The distance is measured in pixels from the shaken centre, and the 0.95
                        // limit keeps lines just inside the rim; breaking drops the rest of the
                        // crack so no segment starts from a skipped point.
                        float forecast = (float) Math.hypot(nx - (spotLocal.x + jiggleX), ny - spotLocal.y);

                        // Cracks stop at the stone's edge.
                        if (forecast <= spotLocal.radius * 0.95f) {
                            canvas.drawLine(lx, ly, nx, ny, paint);
                            lx = nx;
                            ly = ny;
                        } else break;
                    }
                }
                return;
            }
            default: {
                float ms = now;
                float t = ms / 1000.0F;
                Paint paint = scene.paint;
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(null);

                int idx = 0;
                for (List p : (ArrayList<List>) pieces) {
                    float spread = ((Number) p.get(0)).floatValue();
                    float launch = ((Number) p.get(1)).floatValue();
                    float tilt = ((Number) p.get(2)).floatValue();
                    float drift = ((Number) p.get(3)).floatValue();

                    // Pieces burst sideways to spread × 5 radii within the first 0.5 s, then keep
                    // drifting at drift × 1.5 radii per second.
                    float x = drift * spotLocal.radius * 1.5F * t
                            + (Math.min(1.0F, t * 2) * (spread * spotLocal.radius * 5) + spotLocal.x);
                    // Vertical motion is a rise of 6 × launch radii per second against a 7 ×
                    // radius × t² fall; with launch 1 the apex comes at 6/14 ≈ 0.43 s, about 1.29
                    // radii above the spot.
                    float y = spotLocal.radius * 7 * t * t + (spotLocal.y - 6 * spotLocal.radius * launch * t);

                    // Colours repeat every six pieces, so piece 7 takes colour 1.
                    int color = ((Number) particlesLocal.get(idx % particlesLocal.size())).intValue();
                    // All pieces fade together from 1500 ms until durationMs.
                    float now1 = WandworkUtils.calculateFraction(now, 1500L, durationMs);
                    paint.setColor(AppUtils.withAlpha(color, (int) ((1 - now1) * 255)));

                    canvas.save();
                    // Pieces spin at 0.4° per ms about their own centre, even-indexed ones one way
                    // and odd ones the other, starting from their tilt.
                    canvas.rotate(ms * 0.4F * (idx % 2 == 0 ? 1 : -1) + tilt, x, y);

                    float s = 4 * scene.density;
                    float hs = 2 * scene.density;
                    canvas.drawRect(x - s, y - hs, s + x, hs + y, paint);
                    canvas.restore();
                    idx++;
                }
                return;
            }
        }
    }
}
