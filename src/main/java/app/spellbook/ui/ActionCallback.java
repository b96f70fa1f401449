package app.spellbook.ui;

import app.onboarding.StartScreen;

/**
 * Click and back callbacks that write a screen state. The kind picks the value: the start
 * screen for kinds 7 to 14, and true for kind 18 ("Change the PIN", and the PIN gate opening).
 */
public final class ActionCallback implements q2.Function0 {
    public final O.Z_2 state;
    public final int kind;

    public ActionCallback(O.Z_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.state.setValue(StartScreen.ParentLock);
                break;
            case 9:
                this.state.setValue(StartScreen.Practice);
                break;
            case 13:
                // "Enchant again" in the Parent Lock walks the wizard once more.
                this.state.setValue(StartScreen.Enchanting);
                break;
            case 18:
                this.state.setValue(Boolean.TRUE);
                break;
            default:
                // 7 (the wizard is done), 10 to 12 (back, leaving practice) and 14 ("Done").
                this.state.setValue(StartScreen.Home);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
