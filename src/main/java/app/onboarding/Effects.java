package app.onboarding;

/** Compose's SideEffect under the name the spellbook card uses: runs the effect after each composition. */
public abstract class Effects {
    public static final void sideEffect(q2.Function0 effect, runtime.Composer composer, int changed) {
        O.j_2.g(effect, composer);
    }
}
