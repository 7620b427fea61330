package app.perms;

/**
 * The app-wide permissions service as the component hands it out (PermsManager).
 */
public interface PermsProvider {
}
