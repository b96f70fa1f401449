/*
 * Saves a date picked in a DatePickerDialog as the birthday: month and day become a d2.f_2 pair in
 * the shared state, are written to the WandStore's preferences under birthday_month and
 * birthday_day, and then refresh is called on the store; the year is dropped.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.widget.DatePicker;

import wand.store.WandStore;

public final class BirthdayDateListener implements DatePickerDialog.OnDateSetListener {

    public final WandStore settings;
    public final O.Z_2 state;

    public BirthdayDateListener(WandStore wandStore, O.Z_2 mutableState) {
        this.settings = wandStore;
        this.state = mutableState;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        // the picker counts months from 0
        Integer birthdayMonth = month + 1;
        Integer birthdayDay = dayOfMonth;
        this.state.setValue(new d2.f_2(birthdayMonth, birthdayDay));
        // Values are read back from the state, so a null there stores 0 under both keys.
        d2.f_2 value = (d2.f_2) this.state.getValue();
        SharedPreferences.Editor editor = this.settings.prefs.edit();
        editor.putInt("birthday_month", value != null ? ((Number) value.d).intValue() : 0);
        editor.putInt("birthday_day", value != null ? ((Number) value.e).intValue() : 0);
        editor.apply();
        this.settings.refresh();
    }
}
