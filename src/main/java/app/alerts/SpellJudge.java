/*
 * Coroutine body that asks a chat-completions endpoint which candidate spell a speech transcript
 * was most likely meant to be. It builds a system prompt listing the AskJudge candidates' names
 * and a user message quoting the transcript, then sends both through the OpenRouterClient. It
 * reads the first choice's message content and maps that reply back onto one candidate name,
 * returning null when none fits. Every Throwable is rethrown unchanged through rethrow, so checked
 * exceptions from the client leave invokeSuspend as they are.
 */
package app.alerts;

import A2.CoroutineScope;
import J2.Response;
import J2.ResponseBody;
import app.graphics.AppUtils;
import app.spell.AskJudge;
import app.spell.Spell;
import app.support.WandUtils;
import kotlin.Unit;
import h2.Continuation;
import j2.SuspendLambda;
import net.welvanex.OpenRouterClient;
import q2.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SpellJudge extends SuspendLambda implements Function2 {
    public final OpenRouterClient client;
    public final AskJudge request;

    public SpellJudge(OpenRouterClient client, AskJudge request, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.request = request;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((SpellJudge) k((Continuation) object2, (CoroutineScope) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object obj) {
        return new SpellJudge(this.client, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            AppUtils.throwIfFailure(obj);
            AskJudge request = this.request;
            // Only spell names reach the prompt, and the candidates' order decides which name wins
            // when the reply contains several.
            String transcript = request.transcript;
            ArrayList<Spell> candidates = request.candidates;
            ArrayList names = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(candidates, 10));
            for (Spell spell : candidates) {
                names.add(spell.name);
            }
            OpenRouterClient client = this.client;
            Intrinsics.checkNotNullParameter(transcript, "transcript");
            // The names go through e2.m_2.q0 with the separator ", " into the prompt, and
            // trimIndent strips the shared leading whitespace and the blank first and last lines.
            // The model is told to reply with one word, or NONE.
            String system = kotlin.text.StringsKt.trimIndent("\n                An 11-year-old tried to cast a spell by saying a made-up magic word to their phone.\n                A speech-to-text model wrote down what it heard, often turning the magic word into\n                ordinary words that sound similar. Decide which of these spell words they were most\n                likely trying to say: " + e2.m_2.q0(names, ", ", null, null, null, 62) + ".\n                Reply with exactly one of those words. If what was heard is clearly not an attempt at\n                any of them, reply NONE.\n            ");
            JSONArray messages = new JSONArray().put(new JSONObject().put("role", "system").put("content", system)).put(new JSONObject().put("role", "user").put("content", "Heard: \"" + transcript + "\""));
            // Temperature 0 and a 10-token cap keep the reply short and steady, and the provider
            // entry asks for the route with the lowest latency.
            JSONObject body = new JSONObject().put("model", "openai/gpt-6-luna").put("temperature", 0).put("max_tokens", 10).put("messages", messages).put("provider", new JSONObject().put("sort", "latency"));
            // Both arguments are constants and the first starts with the second, so the reasoning
            // fields are always added.
            if (kotlin.text.StringsKt.startsWith("openai/gpt-6-luna", "openai/gpt-6", false)) {
                body.put("reasoning_effort", "none").put("include_reasoning", false);
            }
            Intrinsics.checkNotNull(body);
            Response response = client.execute(client.buildRequest("/api/v1/chat/completions", body), "Judge failed", 2);
            String answer;
            try {
                ResponseBody responseBody = response.body;
                // A null body becomes "", which org.json rejects with a JSONException, so that
                // case fails through the catch below. A body with no choices, no first choice or
                // no message leaves answer empty instead.
                String raw = responseBody != null ? responseBody.string() : null;
                answer = "";
                JSONArray choices = new JSONObject(raw == null ? "" : raw).optJSONArray("choices");
                if (choices != null) {
                    JSONObject choice = choices.optJSONObject(0);
                    if (choice != null) {
                        JSONObject message = choice.optJSONObject("message");
                        if (message != null) {
                            answer = kotlin.text.StringsKt.trim(WandUtils.contentOf(message)).toString();
                        }
                    }
                }
            } catch (Throwable e1) {
                f.a_2.j(response, e1);
                throw e1;
            }
            response.close();
            Intrinsics.checkNotNullParameter(answer, "answer");
            String lowerCase = answer.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Keeps only letters and spaces of the lower-cased reply, so "Lumos!\n" becomes
            // "lumos" before trimming.
            StringBuilder sb = new StringBuilder();
            int length = lowerCase.length();
            for (int index = 0; index < length; index++) {
                char c = lowerCase.charAt(index);
                if (Character.isLetter(c) || c == ' ') {
                    sb.append(c);
                }
            }
            String cleaned = kotlin.text.StringsKt.trim(sb.toString()).toString();
            // An exact case-insensitive match is tried first, and it returns the name with its
            // original casing.
            String exactMatch = null;
            for (Object name : names) {
                String lowerName = ((String) name).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                if (lowerName.equals(cleaned)) {
                    exactMatch = (String) name;
                    break;
                }
            }
            if (exactMatch != null) {
                return exactMatch;
            }
            // Otherwise the first name, in candidate order, found anywhere in the cleaned reply is
            // returned, so "i think lumos" gives "Lumos". A reply naming two spells yields
            // whichever comes first among the candidates.
            for (Object name : names) {
                String lowerName = ((String) name).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerName, "toLowerCase(...)");
                if (kotlin.text.StringsKt.contains(cleaned, lowerName, false)) {
                    return (String) name;
                }
            }
            // Null means no candidate name was found in the reply.
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions escape a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
