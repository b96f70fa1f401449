/*
 * Screens matched by ordinal in StartScreenContent, so reordering them changes which branch draws
 * each one.
 */
package app.onboarding;

public enum StartScreen {
    Enchanting,
    Home,
    ParentLock,
    Practice
}
