package net.welvanex

import B0.EncodedAudio
import app.support.WandUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import openrouter.KeyInfo
import java.io.IOException
import java.util.Base64

/** Calls OpenRouter with [key] as bearer; the base address is the `wandwork.openrouter` system property. */
class OpenRouterClient(private val http: OkHttpClient, private val key: String) {

    /** A POST of [json], or a GET when it is null. */
    fun buildRequest(path: String, json: JSONObject?): Request {
        val builder = Request.Builder()
            .url(System.getProperty("wandwork.openrouter", "https://openrouter.ai") + path)
            .header("Authorization", "Bearer $key")
        if (json != null) builder.post(json.toString().toRequestBody("application/json".toMediaType()))
        return builder.build()
    }

    /** Tries again up to [retries] times when offline or the service is busy; a failure throws [ApiException]. */
    fun execute(request: Request, errorPrefix: String, retries: Int): J2.Response {
        var attempt = 0
        while (true) {
            val response = try {
                http.newCall(request).execute()
            } catch (e: IOException) {
                if (attempt++ < retries) continue
                throw ApiException(0, "$errorPrefix: ${e.message}", "Couldn't reach OpenRouter. Is the phone online?")
            }
            if (response.isSuccessful) return J2.Response(response)
            val code = response.code
            val text = response.use {
                runCatching { JSONObject(it.body!!.string()).getJSONObject("error").getString("message") }
                    .getOrDefault("OpenRouter answered $code")
            }
            if ((code == 429 || code >= 500) && attempt++ < retries) continue
            throw ApiException(code, "$errorPrefix: $text", text)
        }
    }

    /** The key's label, usage and limit (`GET /api/v1/key`). */
    fun fetchKeyInfo(): KeyInfo = execute(buildRequest("/api/v1/key", null), "Key check failed", 1).use {
        WandUtils.parseKeyInfo(it.body!!.string())
    }

    fun reset() {
        http.connectionPool.evictAll()
    }

    companion object {
        /** Has the clip written down by an audio model that is told the spell names; returns the words heard. */
        @JvmStatic
        fun recognize(client: OpenRouterClient, audio: EncodedAudio, spellNames: List<String>): String {
            val prompt = "A child is saying a made-up magic spell word to their phone. The spell words are: " +
                spellNames.joinToString(", ") + ". Write down what they say, spelling a spell word as listed. " +
                "Reply with the words alone, or with nothing if no one speaks."
            val parts = JSONArray()
                .put(JSONObject().put("type", "text").put("text", prompt))
                .put(JSONObject().put("type", "input_audio").put("input_audio",
                    JSONObject().put("data", Base64.getEncoder().encodeToString(audio.bytes)).put("format", "flac")))
            val body = JSONObject().put("model", "google/gemini-2.5-flash").put("temperature", 0)
                .put("messages", JSONArray().put(JSONObject().put("role", "user").put("content", parts)))
            client.execute(client.buildRequest("/api/v1/chat/completions", body), "Transcription failed", 2).use {
                val choices = JSONObject(it.body!!.string()).getJSONArray("choices")
                return WandUtils.contentText(choices.getJSONObject(0).getJSONObject("message")).trim()
            }
        }
    }
}
