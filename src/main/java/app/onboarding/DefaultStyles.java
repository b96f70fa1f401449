/*
 * Wraps SetupLambdas.defaultCardContent once, when the class loads, in a W.f_2 built from
 * 1633611188, that content and false.
 */
package app.onboarding;

public abstract class DefaultStyles {

    public static final W.f_2 defaultCardStyle;

    static {
        SetupLambdas content = SetupLambdas.defaultCardContent;
        defaultCardStyle = new W.f_2(1633611188, content, false);
    }
}
