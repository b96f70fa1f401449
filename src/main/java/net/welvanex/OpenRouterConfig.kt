package net.welvanex

typealias OpenRouterConfig = OpenRouterClient
