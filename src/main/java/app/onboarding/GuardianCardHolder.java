/*
 * Exposes one shared W.f_2 wrapping DialogContent.guardianCard, built at class load.
 */
package app.onboarding;

public abstract class GuardianCardHolder {
    public static final W.f_2 guardianCardComposable = new W.f_2(1020991479, DialogContent.guardianCard, false);
}
