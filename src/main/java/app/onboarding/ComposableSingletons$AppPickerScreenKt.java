package app.onboarding;

/** The app search field's label, "Find an app". */
public abstract class ComposableSingletons$AppPickerScreenKt {
    public static final W.f_2 searchLabel = FindAppHolder.findAppComposable;
}
