package app.effects;

/** GuardianForms under the name ConstellationEffect uses. */
public abstract class Renders extends GuardianForms {
}
