/*
 * Defines key strings for locale and language settings, the language display names, and their
 * locale codes.
 */
package com.rj.whatsapp.group.link.list.constants;

public class ConstantsUI {

    public final static String LOCALE_KEY = "localekey",
            LOCALE_PREF_KEY = "localePref",
            LANGUAGE_KEY = "language",
            ENGLISH = "English",
            HINDI = "Hindi",
            GUJARATI = "Gujarati",
            HINDI_LOCALE = "hi", ENGLISH_LOCALE = "en_US", GUJARATI_LOCALE="gu";
}
