/*
 * Lists three phone features. Their declaration order sets each constant's ordinal.
 */
package app.spell;

public enum PhoneFeature {
    Torch,
    DoNotDisturb,
    WanderersMap
}
