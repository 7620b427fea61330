/*
 * Resolves one setting value on demand: invoke dispatches on kind and returns the provider's
 * Locale for kind 6, or a Boolean from resolveBoolean for every other kind. With no provider, the
 * Boolean kinds default to true, kind 6 yields null, and kind 5 defaults to false when the device
 * language is Japanese or Chinese. Kind and provider are fixed at construction, so an instance
 * always answers the same way for its setting.
 */
package app.langdialog;

import app.helpers.Coroutines;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a setting value from an optional provider, falling back to a default chosen by kind.
 */
public final class DefaultSettingProvider extends Lambda implements Function0 {
    /**
     * Optional source of the value; null selects the kind-specific default. Its result is cast to
     * Boolean or Locale depending on kind, so a provider that returns the wrong type throws
     * ClassCastException.
     */
    public final Function0 provider;
    public final int kind;

    public DefaultSettingProvider(int kind, Function0 fallback) {
        // The zero passed up declares that this function takes no arguments.
        super(0);
        this.kind = kind;
        this.provider = fallback;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                return resolveBoolean();
            }
            case 1: {
                return resolveBoolean();
            }
            case 2: {
                return resolveBoolean();
            }
            case 3: {
                return resolveBoolean();
            }
            case 4: {
                return resolveBoolean();
            }
            case 5: {
                return resolveBoolean();
            }
            case 6: {
                // Kind 6 is the only non-Boolean setting, and with no provider it has no default
                // locale.
                return provider != null ? (Locale)provider.invoke() : null;
            }
            case 7: {
                return resolveBoolean();
            }
            case 8: {
                return resolveBoolean();
            }
            default: {
                return resolveBoolean();
            }
        }
    }

    public final Boolean resolveBoolean() {
        switch (kind) {
            case 0: {
                return provider != null ?  (Boolean)provider.invoke() : true;
            }
            case 1: {
                return provider != null ?  (Boolean)provider.invoke() : true;
            }
            case 2: {
                return provider != null ?  (Boolean)provider.invoke() : true;
            }
            case 3: {
                return provider != null ?  (Boolean)provider.invoke() : true;
            }
            case 4: {
                return provider != null ?  (Boolean)provider.invoke() : true;
            }
            case 5: {
                // off by default for Japanese and Chinese
                boolean enabled;
                // The language is read from Locale.getDefault() on every call, so a changed
                // default locale takes effect on the next invoke; for example "ja" gives false and
                // "en" gives true.
                if (provider != null)
                    enabled = (Boolean)provider.invoke();
                else
                    enabled = !Coroutines.setOf(new String[]{"ja", "zh"})
                        .contains(Locale.getDefault().getLanguage());
                return enabled;
            }
            case 7: {
                return provider != null ?  (Boolean)provider.invoke() : true;
            }
            case 8: {
                // Kind 8 also tolerates a provider that returns null and keeps the default true.
                // The other branches unbox the provider's result through a mixed Boolean/boolean
                // conditional or a boolean variable, so a null result there throws
                // NullPointerException.
                boolean enabled = true;
                if (provider != null) {
                    Boolean provided = (Boolean)provider.invoke();
                    if (provided != null)
                        enabled = provided;
                }
                return enabled;
            }
            default: {
                return provider != null ?  (Boolean)provider.invoke() : true;
            }
        }
    }
}
