package app.keys

import net.welvanex.OpenRouterClient
import okhttp3.OkHttpClient
import openrouter.KeyInfo

/** Asks OpenRouter about [key]: its label, usage and limit. */
class KeyRequest(private val http: OkHttpClient, private val key: String) {
    fun execute(): KeyInfo = OpenRouterClient(http, key).fetchKeyInfo()
}
