@file:JvmName("WandworkUtils")
@file:JvmMultifileClass

package app.spark.drawing

import android.graphics.Paint
import android.graphics.Path
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.onboarding.Components
import app.onboarding.MagicCardContent
import app.onboarding.GuardianCardHolder
import app.onboarding.GuardianFormDrawer
import app.onboarding.PermissionCheck
import app.onboarding.WandColors
import app.spark.ui.FeatureList
import app.spark.ui.LabeledButton
import app.spark.ui.SectionCard
import java.text.DateFormatSymbols
import util.AppHelpers
import wand.store.GuardianForm

// The settings cards other cards place by these names.

/** The child's birthday, and a button that opens the date picker to change it. */
@Composable
fun birthdayCard() {
    val context = LocalContext.current
    val prefs = AppHelpers.wandworkApp(context).prefs()
    val birthday = remember { mutableStateOf(prefs.loadBirthday()) }
    val day = birthday.value
    Text(if (day == null) "Birthday: not set" else "Birthday: ${day.second} ${DateFormatSymbols().months[day.first - 1]}")
    LabeledButton("Choose birthday") { PermissionCheck(birthday as O.Z_2, prefs, context).a() }
}

/** The Guardian animal's form, full strength when it is the chosen one. */
@Composable
fun guardianFormIcon(form: GuardianForm, selected: Boolean) {
    val paint = remember { Paint(Paint.ANTI_ALIAS_FLAG) }
    val path = remember { Path() }
    Canvas(Modifier.size(56.dp)) { GuardianFormDrawer(form, 0.9f, selected, paint, path).i(this) }
}

/** One of a set of choices; the chosen one carries a check mark, like the practice chips. */
@Composable
fun styledLabel(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) = Text(
    (if (selected) "\u2713 " else "") + text,
    modifier.background(if (selected) WandColors.accent else WandColors.panel, RoundedCornerShape(16.dp)).clickable(onClick)
        .padding(horizontal = 14.dp, vertical = 8.dp),
    color = if (selected) WandColors.ink else WandColors.text,
)

/** Full access and the per-spell seals. */
@Composable
fun fullAccessSection() {
    val prefs = AppHelpers.wandworkApp(LocalContext.current).prefs()
    val full = remember { mutableStateOf(prefs.castSettings().fullAccess) }
    val sealed = remember { mutableStateOf(prefs.sealedSpells()) }
    SectionCard(null) { MagicCardContent(prefs, full as O.Z_2, sealed as O.Z_2, 1).g(this, currentComposer, 0) }
}

@Composable
fun settingsScreen() = PreferenceSection()

@Composable
fun featureList() {
    val prefs = AppHelpers.wandworkApp(LocalContext.current).prefs()
    SectionCard(null) { FeatureList(prefs) }
}

/** What the Guardian is and how Custodio Voco calls them. */
@Composable
fun guidanceSection() = Components.SectionCard(null, GuardianCardHolder.guardianCardComposable, currentComposer as O.r_2, 0)
