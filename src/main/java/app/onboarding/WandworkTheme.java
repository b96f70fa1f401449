package app.onboarding;

/** The app's theme under the name the compass uses: Components.AppFrame. */
public abstract class WandworkTheme extends Components {
    public static final void wrap(W.f_2 content, O.r_2 composer, int changed) {
        AppFrame(content, composer, changed);
    }
}
