/*
 * Adds nothing to ConsentEventListener; it only gives that contract an ads-side name.
 */
package ads;

import app.consent.ConsentEventListener;

public interface AdEventListener extends ConsentEventListener {
}
