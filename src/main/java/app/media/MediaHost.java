package app.media;

/**
 * Gives access to the media provider.
 */
public interface MediaHost {
    MediaProvider getMediaProvider();
}
