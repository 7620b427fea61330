package app.media;

/**
 * The media provider as the component hands it out (DefaultMediaProvider).
 */
public interface MediaProvider {
}
