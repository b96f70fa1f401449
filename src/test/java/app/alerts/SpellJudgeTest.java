/*
 * Runs SpellJudge against a fixed chat-completion reply and checks which candidate spell it picks
 * from the reply text.
 */
package app.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.spell.AskJudge;
import app.spell.Spell;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import net.welvanex.OpenRouterClient;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import org.json.JSONObject;
import org.junit.Test;

public class SpellJudgeTest {
    /**
     * An OkHttp interceptor answers every request with 200 and the given body without any network.
     * invokeSuspend then runs the judge's coroutine body once and returns its result directly.
     */
    static Object judgeAnswering(String reply) {
        // JSONObject.quote escapes the reply into a JSON string literal, so quotes or asterisks in
        // it cannot break the body.
        String body = "{\"choices\":[{\"message\":{\"role\":\"assistant\",\"content\":" + JSONObject.quote(reply) + "}}]}";
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> new Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK").body(ResponseBody.create(body, MediaType.get("application/json"))).build()).build();
        // The candidates are Umbra, Lucerna and Dissolva. The returned name must be one of them or
        // null.
        AskJudge ask = new AskJudge("heard", new ArrayList<>(List.of(Spell.Umbra, Spell.Lucerna, Spell.Dissolva)));
        return new SpellJudge(new OpenRouterClient(http, "sk-or-v1-any"), ask, null).invokeSuspend(Unit.INSTANCE);
    }

    @Test
    public void anAnswerMatchesByItsLettersThenByContainingANameAndNoneMatchesNothing() {
        // Asterisks and the full stop around the name still match it. "They meant umbra" matches
        // by containing a name, whatever its case. "NONE" matches no spell and gives null.
        assertEquals("Dissolva", judgeAnswering("**Dissolva.**"));
        assertEquals("Umbra", judgeAnswering("They meant umbra"));
        assertNull(judgeAnswering("NONE"));
    }
}
