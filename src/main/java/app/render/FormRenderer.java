package app.render;

import app.effects.GuardianForms;

import wand.store.GuardianForm;

/** The Guardian form drawing of GuardianForms, under the name the settings screens use. */
public abstract class FormRenderer extends GuardianForms {
    public static int style;

    public static d2.f_2 verticalBounds(GuardianForm form) {
        return getFormRange(form);
    }
}
