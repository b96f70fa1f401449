package app.onboarding;

/** The wizard-name field's label, "Wizard name". */
public abstract class OnboardingLabels {
    public static final W.f_2 nameField = WizardNameHolder.wizardNameComposable;
}
