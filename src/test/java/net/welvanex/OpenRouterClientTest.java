package net.welvanex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import app.support.WandUtils;
import okhttp3.OkHttpClient;
import openrouter.KeyInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import standin.OpenRouterStandIn;

public class OpenRouterClientTest {
    OpenRouterStandIn standIn;

    @Before
    public void start() throws Exception {
        standIn = OpenRouterStandIn.start();
    }

    @After
    public void stop() {
        standIn.stop();
    }

    static OpenRouterClient client(String key) {
        return new OpenRouterClient(new OkHttpClient(), key);
    }

    @Test
    public void failuresCarryTheStatusAndTheServiceMessageOrZeroWhenOffline() {
        OpenRouterClient stranger = client("sk-or-v1-nobody-knows-this");
        ApiException refused = assertThrows(ApiException.class, () -> stranger.execute(stranger.buildRequest("/api/v1/key", null), "Key check failed", 1));
        assertEquals(401, refused.getCode());
        assertEquals("User not found.", refused.message());
        standIn.stop();
        OpenRouterClient client = client(OpenRouterStandIn.KEY);
        ApiException offline = assertThrows(ApiException.class, () -> client.execute(client.buildRequest("/api/v1/key", null), "Key check failed", 2));
        assertEquals(0, offline.getCode());
        assertEquals("Couldn't reach OpenRouter. Is the phone online?", offline.userMessage());
    }

    @Test
    public void keyInfoReadsTheLimitsAndLeavesAbsentOnesNull() {
        KeyInfo capped = WandUtils.parseKeyInfo("{\"data\":{\"label\":\"Wand\",\"usage\":1.5,\"limit\":5,\"limit_remaining\":3.5}}");
        assertEquals("Wand", capped.getLabel());
        assertEquals(1.5, capped.getUsage(), 0);
        assertEquals(5.0, capped.getLimit(), 0);
        assertEquals(3.5, capped.getLimitRemaining(), 0);
        KeyInfo open = WandUtils.parseKeyInfo("{\"data\":{\"usage\":0.75,\"limit\":null}}");
        assertNull(open.getLimit());
        assertNull(open.getLimitRemaining());
        KeyInfo empty = WandUtils.parseKeyInfo("{}");
        assertEquals("", empty.getLabel());
        assertEquals(0.0, empty.getUsage(), 0);
    }
}
