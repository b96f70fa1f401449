package net.welvanex

/** An OpenRouter call that failed: [code] is the HTTP status, 0 when the service couldn't be reached. */
class ApiException(val code: Int, message: String, private val userText: String) : RuntimeException(message) {
    /** What to tell the user: the service's own message, or the offline line. */
    fun message(): String = userText

    fun userMessage(): String = userText
}
