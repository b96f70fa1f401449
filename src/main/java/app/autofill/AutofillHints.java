/*
 * Builds a fixed series of autofill hint values once, when the class is initialised, and exposes
 * three of them as constants; each value is whatever AppUtils.singleSetOf returns for a camel-case
 * hint string.
 */
package app.autofill;

import app.graphics.AppUtils;

public final class AutofillHints {
    /**
     * Initialised ahead of the static block because static initialisers run in textual order, so
     * the constructor would see the three hint fields as null if it ever read them.
     */
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint PASSWORD;
    public static final AutofillHint EMAIL_ADDRESS;
    public static final AutofillHint PHONE_NUMBER;

    // Every hint is still created in this order; only three are kept in fields.
    static {
        AppUtils.singleSetOf("username");
        // Each field holds exactly what AppUtils.singleSetOf returns for its string, so changing a
        // string here changes the hint the field carries.
        PASSWORD = AppUtils.singleSetOf("password");
        EMAIL_ADDRESS = AppUtils.singleSetOf("emailAddress");
        AppUtils.singleSetOf("newUsername");
        AppUtils.singleSetOf("newPassword");
        AppUtils.singleSetOf("postalAddress");
        AppUtils.singleSetOf("postalCode");
        AppUtils.singleSetOf("creditCardNumber");
        AppUtils.singleSetOf("creditCardSecurityCode");
        AppUtils.singleSetOf("creditCardExpirationDate");
        AppUtils.singleSetOf("creditCardExpirationMonth");
        AppUtils.singleSetOf("creditCardExpirationYear");
        AppUtils.singleSetOf("creditCardExpirationDay");
        AppUtils.singleSetOf("addressCountry");
        AppUtils.singleSetOf("addressRegion");
        AppUtils.singleSetOf("addressLocality");
        AppUtils.singleSetOf("streetAddress");
        AppUtils.singleSetOf("extendedAddress");
        AppUtils.singleSetOf("extendedPostalCode");
        AppUtils.singleSetOf("personName");
        AppUtils.singleSetOf("personGivenName");
        AppUtils.singleSetOf("personFamilyName");
        AppUtils.singleSetOf("personMiddleName");
        AppUtils.singleSetOf("personMiddleInitial");
        AppUtils.singleSetOf("personNamePrefix");
        AppUtils.singleSetOf("personNameSuffix");
        // Of the phone and person entries, only this result is kept; the return values of the
        // other calls are discarded.
        PHONE_NUMBER = AppUtils.singleSetOf("phoneNumber");
        AppUtils.singleSetOf("phoneNumberDevice");
        AppUtils.singleSetOf("phoneCountryCode");
        AppUtils.singleSetOf("phoneNational");
        AppUtils.singleSetOf("gender");
        AppUtils.singleSetOf("birthDateFull");
        AppUtils.singleSetOf("birthDateDay");
        AppUtils.singleSetOf("birthDateMonth");
        AppUtils.singleSetOf("birthDateYear");
        AppUtils.singleSetOf("smsOTPCode");
    }
}
