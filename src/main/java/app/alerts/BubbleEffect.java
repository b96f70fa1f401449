/*
 * Kinds of short outcome animation the floating bubble can play.
 */
package app.alerts;

public enum BubbleEffect { None, Sparkles, Smoke, Fade }
