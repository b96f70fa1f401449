package app.render;

import app.effects.WeatherIcons;

import wand.store.Palette;

/** The Palette form drawing of WeatherIcons, under the name the settings screens use. */
public abstract class FormRenderer extends WeatherIcons {
    public static int style;

    public static d2.f_2 verticalBounds(Palette form) {
        return getFormRange(form);
    }
}
