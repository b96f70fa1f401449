/*
 * Gives the spells package its own name for the Spell enum.
 */
package app.spark.spells

typealias SpellWord = app.spell.Spell
