package consent

/** The app's UMP consent manager (app.consent), under the name the activity uses. */
typealias ConsentManager = app.consent.ConsentManager

/** The implementation: app.consent.ConsentHelper, built once by the app component. */
typealias ConsentManagerImpl = app.consent.ConsentHelper
