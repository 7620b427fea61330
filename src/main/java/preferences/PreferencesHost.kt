package preferences

import app.billing.PremiumBilling

/** Host that gives the screens the premium state, which decides what they offer. */
interface PreferencesHost {
    val noteRepository: PremiumBilling
}
