package app.onboarding;

public abstract class DialogScreens {
    public static final W.f_2 doneButtonComposable = new W.f_2(-1686140514, DialogContent.doneButton, false);
    /**
     * Holds the "Three flicks" label. The guardian card body is held by
     * GuardianCardHolder.guardianCardComposable.
     */
    public static final W.f_2 threeFlicksComposable = new W.f_2(1712052517, LabelText.threeFlicks, false);
    /**
     * Holds the kind-2 "Wizard name" label.
     */
    public static final W.f_2 wizardNameAgainComposable = new W.f_2(1961971455, LabelText.wizardNameSecond, false);
}
