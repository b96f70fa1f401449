package app.keys

import app.support.WandUtils
import net.welvanex.OpenRouterClient
import okhttp3.OkHttpClient
import openrouter.KeyInfo

/** Asks OpenRouter about [key]: its label, usage and limit. */
class KeyRequest(private val http: OkHttpClient, private val key: String) {
    fun execute(): KeyInfo {
        val client = OpenRouterClient(http, key)
        return client.execute(client.buildRequest("/api/v1/key", null), "Key check failed", 1).use {
            WandUtils.parseKeyInfo(it.body!!.string())
        }
    }
}
