/*
 * Keeps a fixed list of language tags in language-region form, for example "en-US". The private
 * constructor keeps the class from being instantiated, so TAGS is only reached statically.
 */
package app.langdialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Language tags offered for recognition, in the order the language list is built.
 */
public final class SupportedRecLangs {
    /**
     * unmodifiableList over Arrays.asList makes add, remove and set throw
     * UnsupportedOperationException. A language can appear under several regions, for example
     * en-US through en-IN, each as its own entry.
     */
    public static final List<String> TAGS = Collections.unmodifiableList(Arrays.asList(
            "af-ZA", "am-ET", "ar-SA", "ar-EG", "az-AZ", "bg-BG", "bn-BD", "ca-ES", "cs-CZ", "da-DK",
            "de-DE", "el-GR", "en-US", "en-GB", "en-AU", "en-CA", "en-IN", "es-ES", "es-MX", "es-US",
            "et-EE", "eu-ES", "fa-IR", "fi-FI", "fil-PH", "fr-FR", "fr-CA", "gl-ES", "gu-IN", "he-IL",
            "hi-IN", "hr-HR", "hu-HU", "hy-AM", "id-ID", "is-IS", "it-IT", "ja-JP", "jv-ID", "ka-GE",
            "kk-KZ", "km-KH", "kn-IN", "ko-KR", "lo-LA", "lt-LT", "lv-LV", "mk-MK", "ml-IN", "mn-MN",
            "mr-IN", "ms-MY", "my-MM", "nb-NO", "ne-NP", "nl-NL", "pa-IN", "pl-PL", "pt-BR", "pt-PT",
            "ro-RO", "ru-RU", "si-LK", "sk-SK", "sl-SI", "sq-AL", "sr-RS", "su-ID", "sv-SE", "sw-TZ",
            "ta-IN", "te-IN", "th-TH", "tr-TR", "uk-UA", "ur-PK", "uz-UZ", "vi-VN", "zh-CN", "zh-TW",
            "zu-ZA"));

    private SupportedRecLangs() {
    }
}
