/*
 * Lets settings code call the wand's glow colour enum WandTheme.
 */
package settings

typealias WandTheme = wand.store.WandColour
