/*
 * Gives OpenRouter errors the name of net.welvanex.ApiException, so both names refer to one type.
 */
package openrouter

typealias OpenRouterException = net.welvanex.ApiException
