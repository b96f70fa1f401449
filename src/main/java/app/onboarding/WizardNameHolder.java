/*
 * Holds the composable for LabelText.wizardName under a fixed key.
 */
package app.onboarding;

public abstract class WizardNameHolder {
    public static final W.f_2 wizardNameComposable = new W.f_2(-96010010, LabelText.wizardName, false);
}
