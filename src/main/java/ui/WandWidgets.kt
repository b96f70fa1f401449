/*
 * Gives Kotlin names to onboarding composables and action objects. Most functions pass their
 * arguments unchanged to an app.onboarding composable or constructor. Where the callee takes a
 * q2.a_2, a Kotlin function type is cast to it. The typealiases and the two JvmField holders name
 * existing classes and composable bodies, so callers never touch app.onboarding directly.
 */
package ui

import android.content.Context
import app.onboarding.ActionContent
import app.onboarding.CastToggleAction
import app.onboarding.Components
import app.onboarding.LabelText
import app.onboarding.PermissionRequest
import app.onboarding.SaveAction
import app.onboarding.SettingsLauncher
import app.onboarding.SetupStepsKt
import app.onboarding.ShortcutWrapper
import app.onboarding.StateUpdater

// The Kotlin names WandUtils.kt gives to the shared widgets and to the Java lambdas it builds.

/** The shared widgets: a section card, a text link and the main button. */
object WandWidgets {
    /**
     * Forwards the modifier, content, composer and changed value to Components.SectionCard
     * untouched, so this wrapper adds no behaviour of its own.
     */
    fun screen(modifier: c0.m_2?, content: W.f_2, composer: O.r_2, changed: Int) =
        Components.SectionCard(modifier, content, composer, changed)

    /**
     * The `as` cast throws ClassCastException at run time unless the lambda passed is also a
     * q2.a_2; the same holds for every other cast of a callback in this file.
     */
    fun textButton(text: String, modifier: c0.p_2?, onClick: () -> Unit, composer: O.r_2, changed: Int, default: Int) =
        Components.TextLinkButton(text, modifier, onClick as q2.a_2<*>, composer, changed, default)

    /**
     * Only the enabled flag separates this from textButton; it is passed to
     * Components.LabeledButton, which decides how a disabled button shows.
     */
    fun primaryButton(text: String, modifier: c0.p_2?, enabled: Boolean, onClick: () -> Unit, composer: O.r_2, changed: Int, default: Int) =
        Components.LabeledButton(text, modifier, enabled, onClick as q2.a_2<*>, composer, changed, default)
}

/**
 * Wraps the permission step's helpers: a lifecycle hook that runs the callback on each resume, and
 * a permission check.
 */
object PermissionHelpers {
    fun onResume(callback: () -> Unit, composer: O.r_2, changed: Int) = SetupStepsKt.ObserveResume(callback as q2.a_2<*>, composer, changed)

    /**
     * Returns whatever SetupStepsKt.isPermissionGranted reports for this context and permission
     * name.
     */
    fun isGranted(context: Context, permission: String) = SetupStepsKt.isPermissionGranted(context, permission)
}

/** The Guardian card's body, shown in a section card by WandUtils.introScreen. */
object IntroScreenContent {
    /**
     * JvmField makes the composable a plain static field, so Java code reads
     * IntroScreenContent.content without a getter.
     */
    @JvmField
    val content = app.onboarding.GuardianCardHolder.guardianCardComposable
}

/** The label of the OpenRouter key field. */
object KeyFieldLabel {
    /**
     * Built once, when KeyFieldLabel is first loaded, from LabelText.openRouterKey.
     */
    @JvmField
    val content = W.f_2(-1400478551, LabelText.openRouterKey, false)
}

typealias ContextAction = SettingsLauncher
typealias LaunchAction = PermissionRequest
typealias FlickTrainingEffect = StateUpdater
typealias RestartWithResult = ShortcutWrapper

fun RestartWithCallback(target: Any?, changed: Int, default: Int, mode: Int) = app.onboarding.CheckActionWrapper(target, changed, default, mode)

fun RestartWithCallback(onSaved: () -> Unit, changed: Int, mode: Int) = app.onboarding.CheckActionWrapper(onSaved as q2.a_2<*>, changed, mode)

fun PermissionRowRestart(name: String, description: String, granted: Boolean, onAllow: () -> Unit, changed: Int) =
    ActionContent(name, description, granted, onAllow as q2.a_2<*>, changed)

/**
 * Unlike the other factories, onSaved is wrapped in a new q2.Function0 rather than cast, so any
 * plain Kotlin lambda works here. The three O.Z_2 arguments and the scope are still cast and must
 * really be those types.
 */
fun CheckKeyAction(scope: A2.w_2, checking: O.Z_2, context: Context, keyText: O.Z_2, onSaved: () -> Unit, error: O.Z_2, offer: O.Z_2) =
    CastToggleAction(scope as A2.CoroutineScope, checking as O.MutableState, context, keyText as O.MutableState,
        q2.Function0 { onSaved() }, error as O.MutableState, offer as O.MutableState)

/**
 * Builds the action behind the offer to keep a key that could not be checked; keyText and error
 * are passed uncast.
 */
fun SaveKeyAnywayAction(context: Context, onSaved: () -> Unit, keyText: O.Z_2, error: O.Z_2) = SaveAction(context, onSaved as q2.a_2<*>, keyText, error)
