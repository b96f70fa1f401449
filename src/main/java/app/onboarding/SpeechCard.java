/*
 * Draws the body of a speech card. The status text says a key is saved when hasApiKey is true;
 * otherwise it is built by WandUtils.buildSpeechHint from on-device recognition and voice
 * availability. Below it, keyVisible and hasApiKey pick one action area: the key entry editor,
 * links to replace or remove the saved key, or a link to add one. The remembered actions are given
 * these same states.
 */
package app.onboarding;

import L.j1_2;
import L.q1_2;
import L.r1_2;

import O.Composer;
import O.MutableState;
import O.State;
import O.b1_2;
import O.l_2;

import android.content.Context;
import android.os.Build;
import android.speech.SpeechRecognizer;

import app.spark.drawing.WandworkUtils;
import app.spellbook.ui.KeyedAction;
import app.spellbook.ui.StateAction;
import app.support.WandUtils;

import com.melmevel.wandwork.WandworkApp;

import kotlin.Unit;


import q2.Function0;
import q2.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

public final class SpeechCard implements Function3 {
    public final Context context;
    public final WandworkApp app;
    public final MutableState hasApiKey;
    public final MutableState apiKeyText;
    /**
     * keyVisible is checked first, so the editor shows whether or not a key is already saved.
     */
    public final MutableState keyVisible;

    public SpeechCard(Context context, WandworkApp wandworkApp, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.context = context;
        this.app = wandworkApp;
        this.hasApiKey = mutableState;
        this.apiKeyText = mutableState2;
        this.keyVisible = mutableState3;
    }

    @Override // q2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope magicCard = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(magicCard, "$this$MagicCard");
        // Only flags with bit 16 set and bit 1 clear may skip, and then only while the composer is
        // skipping.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            b1_2 typographyLocal = r1_2.a;
            j1_2.b("Sharper ears", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.consume(typographyLocal)).f, composer, 6, 0, 131070);
            State hasApiKey = this.hasApiKey;
            String str;
            if (((Boolean) hasApiKey.getValue()).booleanValue()) {
                str = "An OpenRouter key is saved, so spells are heard in the cloud. It is never shown.";
            } else {
                Context context = this.context;
                // The SDK_INT check comes first because isOnDeviceRecognitionAvailable exists only
                // from API 31; the && keeps older devices from calling it.
                str = WandUtils.buildSpeechHint(Build.VERSION.SDK_INT >= 31 && SpeechRecognizer.isOnDeviceRecognitionAvailable(context), WandworkUtils.isVoiceAvailable(context));
            }
            j1_2.b(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.consume(typographyLocal)).j, composer, 0, 0, 131070);
            composer.startReplaceableGroup(-638481921);
            // The apiKeyText value is drawn only when hasApiKey is true; otherwise this group
            // stays empty.
            if (((Boolean) hasApiKey.getValue()).booleanValue()) {
                j1_2.b((String) this.apiKeyText.getValue(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((q1_2) composer.consume(typographyLocal)).k, composer, 0, 0, 131070);
            }
            composer.end(false);
            MutableState mutableState = this.keyVisible;
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                // Each of the three branches opens an outer group with its own key, so switching
                // branches does not reuse another branch's remembered slots.
                composer.startReplaceableGroup(-638478272);
                composer.startReplaceableGroup(-638477684);
                Object rememberedValue = composer.rememberedValue();
                // No changed() check here: the action is built once for this slot and keeps the
                // same captured states.
                if (rememberedValue == l_2.a) {
                    rememberedValue = new StateAction(12, mutableState, this.hasApiKey);
                    composer.updateRememberedValue(rememberedValue);
                }
                composer.end(false);
                WandUtils.ApiKeyEntry((Function0) rememberedValue, composer, 6);
                composer.end(false);
            } else if (((Boolean) hasApiKey.getValue()).booleanValue()) {
                composer.startReplaceableGroup(1682138855);
                composer.startReplaceableGroup(-638472783);
                Object rememberedValue2 = composer.rememberedValue();
                if (rememberedValue2 == l_2.a) {
                    rememberedValue2 = new KeyedAction(mutableState, 16);
                    composer.updateRememberedValue(rememberedValue2);
                }
                composer.end(false);
                Components.TextLinkButton("Replace the key", null, (Function0) rememberedValue2, composer, 390, 2);
                composer.startReplaceableGroup(-638469636);
                WandworkApp wandworkApp = this.app;
                // The remove action is keyed on the app instance and rebuilt only if that instance
                // changes.
                boolean changed = composer.changedInstance(wandworkApp);
                Object rememberedValue3 = composer.rememberedValue();
                if (changed || rememberedValue3 == l_2.a) {
                    rememberedValue3 = new StateAction(13, wandworkApp, this.hasApiKey);
                    composer.updateRememberedValue(rememberedValue3);
                }
                composer.end(false);
                Components.TextLinkButton("Remove the key: use the phone's own ears", null, (Function0) rememberedValue3, composer, 6, 2);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-638465418);
                composer.startReplaceableGroup(-638464271);
                Object rememberedValue4 = composer.rememberedValue();
                if (rememberedValue4 == l_2.a) {
                    // Same KeyedAction shape as the replace link, but with 17 instead of 16.
                    rememberedValue4 = new KeyedAction(mutableState, 17);
                    composer.updateRememberedValue(rememberedValue4);
                }
                composer.end(false);
                Components.TextLinkButton("Add an OpenRouter key", null, (Function0) rememberedValue4, composer, 390, 2);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
