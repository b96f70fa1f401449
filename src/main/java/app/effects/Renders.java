package app.effects;

/** WeatherIcons under the name SpinBurst uses. */
public abstract class Renders extends WeatherIcons {
}
