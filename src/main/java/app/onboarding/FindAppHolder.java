package app.onboarding;

public abstract class FindAppHolder {
    /**
     * Holds the "Find an app" label, LabelText.findApp.
     */
    public static final W.f_2 findAppComposable = new W.f_2(1137969607, LabelText.findApp, false);
}
