// Stand-in name for androidx.compose.ui.Modifier.Companion.
package ui;

public final class ModifierCompanion extends c0.m_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
