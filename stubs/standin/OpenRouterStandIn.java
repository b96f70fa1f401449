// Stand-in for the OpenRouter service: key info, and chat completions for the spell judge and for transcription.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OpenRouterStandIn {
    /** The app reads its OpenRouter base address from this system property. */
    public static final String SETTING = "wandwork.openrouter";
    public static final String KEY = "sk-or-v1-wandwork-credit";
    public static final String OPEN_KEY = "sk-or-v1-wandwork-nolimit";
    /**
     * Each completion costs this fixed amount, whereas OpenRouter bills by model and token count.
     */
    static final double COST = 0.01;

    final HttpServer server;
    final Map<String, JSONObject> ledger = new ConcurrentHashMap<>();
    final Queue<String> phrases = new ConcurrentLinkedQueue<>();
    /** Requests being answered, and answered so far. */
    public final AtomicInteger busy = new AtomicInteger(), served = new AtomicInteger();

    OpenRouterStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts on a free loopback port, with two keys in the ledger, and points the app at it; its thread is a daemon. */
    public static OpenRouterStandIn start() throws IOException, InterruptedException {
        OpenRouterStandIn standIn = new OpenRouterStandIn();
        standIn.addKey(KEY, "Wandwork", 1.5, 5.0);
        standIn.addKey(OPEN_KEY, "Wandwork (no limit)", 0.75, null);
        Thread starter = new Thread(standIn.server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        System.setProperty(SETTING, standIn.base());
        return standIn;
    }

    public String base() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    public void addKey(String key, String label, double usage, Double limit) {
        try {
            JSONObject data = new JSONObject().put("label", label).put("usage", usage).put("limit", limit == null ? JSONObject.NULL : limit);
            ledger.put(key, data.put("limit_remaining", limit == null ? JSONObject.NULL : limit - usage));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The phrase the next transcription answers with. */
    public void say(String phrase) {
        phrases.add(phrase);
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange exchange) throws IOException {
        busy.incrementAndGet();
        try {
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            JSONObject data = auth == null ? null : ledger.get(auth.replaceFirst("^Bearer ", ""));
            String path = exchange.getRequestURI().getPath();
            if (data == null) {
                reply(exchange, 401, error(401, "User not found."));
            } else if (path.equals("/api/v1/key")) {
                reply(exchange, 200, new JSONObject().put("data", data));
            } else if (path.equals("/api/v1/chat/completions") && exchange.getRequestMethod().equals("POST")) {
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONArray messages = body.getJSONArray("messages");
                Object last = messages.getJSONObject(messages.length() - 1).get("content");
                // The reply is computed here: audio gets the next queued phrase, and text gets the
                // nearest listed candidate by edit distance, where OpenRouter would have the
                // requested model write it.
                String answer = last instanceof JSONArray ? transcribe((JSONArray) last) : judge(messages);
                if (answer == null) {
                    reply(exchange, 400, error(400, "The request carries neither 16 kHz mono FLAC audio nor candidate spells"));
                    return;
                }
                synchronized (data) {
                    double usage = data.getDouble("usage") + COST;
                    data.put("usage", usage);
                    if (!data.isNull("limit")) data.put("limit_remaining", data.getDouble("limit") - usage);
                }
                JSONObject message = new JSONObject().put("role", "assistant").put("content", answer);
                // Only model and choices are sent back; OpenRouter responses also carry an id and
                // token usage.
                reply(exchange, 200, new JSONObject().put("model", body.optString("model"))
                        .put("choices", new JSONArray().put(new JSONObject().put("index", 0).put("finish_reason", "stop").put("message", message))));
            } else {
                reply(exchange, 404, error(404, "Not found"));
            }
        } catch (JSONException | RuntimeException e) {
            reply(exchange, 400, error(400, "Bad request: " + e.getMessage()));
        } finally {
            served.incrementAndGet();
            busy.decrementAndGet();
        }
    }

    /** The queued phrase, when the audio part is FLAC, 16 kHz, mono, 16 bits, with a frame after its metadata. */
    String transcribe(JSONArray parts) throws JSONException {
        for (int i = 0; i < parts.length(); i++) {
            JSONObject part = parts.getJSONObject(i);
            if (part.optString("type").equals("input_audio")) {
                JSONObject audio = part.getJSONObject("input_audio");
                if (!audio.optString("format").equals("flac") || !isFlac16kMono(Base64.getDecoder().decode(audio.getString("data")))) {
                    return null;
                }
                String phrase = phrases.poll();
                return phrase == null ? "" : phrase;
            }
        }
        return null;
    }

    static boolean isFlac16kMono(byte[] b) {
        if (b.length < 42 || !new String(b, 0, 4, StandardCharsets.ISO_8859_1).equals("fLaC") || (b[4] & 0x7f) != 0) {
            return false;
        }
        int rate = (b[18] & 0xff) << 12 | (b[19] & 0xff) << 4 | (b[20] & 0xff) >> 4;
        int channels = (b[20] >> 1 & 7) + 1;
        int bits = ((b[20] & 1) << 4 | (b[21] & 0xff) >> 4) + 1;
        int pos = 4;
        boolean last;
        do {
            last = (b[pos] & 0x80) != 0;
            pos += 4 + ((b[pos + 1] & 0xff) << 16 | (b[pos + 2] & 0xff) << 8 | (b[pos + 3] & 0xff));
        } while (!last && pos + 4 <= b.length);
        return rate == 16000 && channels == 1 && bits == 16 && pos + 1 < b.length && (b[pos] & 0xff) == 0xff && (b[pos + 1] & 0xfe) == 0xf8;
    }

    /** The candidate the system prompt lists that lies nearest the heard words, or NONE when none is near. */
    static String judge(JSONArray messages) throws JSONException {
        Matcher names = Pattern.compile("trying to say: ([^.]*)\\.").matcher(messages.getJSONObject(0).getString("content"));
        Matcher heard = Pattern.compile("\"(.*)\"").matcher(messages.getJSONObject(messages.length() - 1).getString("content"));
        if (!names.find() || !heard.find()) {
            return null;
        }
        String best = "NONE";
        double bestScore = 0.4;
        for (String name : names.group(1).split(", ")) {
            double score = similarity(heard.group(1), name);
            if (score >= bestScore) {
                best = name;
                bestScore = score;
            }
        }
        return best;
    }

    /** 1 - edit distance / longer length, over the lower-case letters alone. */
    static double similarity(String a, String b) {
        a = a.toLowerCase().replaceAll("[^a-z]", "");
        b = b.toLowerCase().replaceAll("[^a-z]", "");
        int[] row = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) row[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int diagonal = row[0];
            row[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int above = row[j];
                row[j] = Math.min(Math.min(row[j] + 1, row[j - 1] + 1), diagonal + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
                diagonal = above;
            }
        }
        return 1.0 - (double) row[b.length()] / Math.max(1, Math.max(a.length(), b.length()));
    }

    static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + JSONObject.quote(message) + "}}";
    }

    static void reply(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
