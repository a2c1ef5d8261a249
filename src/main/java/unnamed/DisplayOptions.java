package unnamed;

/**
 * How ImageDisplayManager shows one image; made by DisplayOptionsBuilder.
 */
public class DisplayOptions {
    /** Take the bitmap from the memory cache when it is there. */
    public final boolean cacheInMemory;
    /** Take a downloaded image from its file in the cache folder instead of downloading it again. */
    public final boolean cacheOnDisc;

    public DisplayOptions(boolean cacheInMemory, boolean cacheOnDisc) {
        this.cacheInMemory = cacheInMemory;
        this.cacheOnDisc = cacheOnDisc;
    }
}
