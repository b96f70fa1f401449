package app.spellbook.ui;

import com.melmevel.wandwork.WandworkApp;

import app.alerts.ClientResetTask;

/**
 * The "Sharper ears" key actions. Kind 12: the key form saved a key; the form closes. Kind 13:
 * "Remove the key": the stored key goes, the client is reset, and the phone's own ears are used.
 */
public final class StateAction implements q2.Function0 {
    public final int kind;
    public final Object owner;
    public final O.State hasApiKey;

    public StateAction(int kind, Object owner, O.State hasApiKey) {
        this.kind = kind;
        this.owner = owner;
        this.hasApiKey = hasApiKey;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            ((O.MutableState) this.owner).setValue(Boolean.FALSE);
            ((O.MutableState) this.hasApiKey).setValue(Boolean.TRUE);
        } else {
            WandworkApp app = (WandworkApp) this.owner;
            app.getWandStore().saveApiKey("");
            ((O.MutableState) this.hasApiKey).setValue(Boolean.FALSE);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(),
                    kotlinx.coroutines.CoroutineStart.DEFAULT, new ClientResetTask(WandworkApp.clientOf(app), null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
