package com.soltevio.game;

/**
 * This class is for specifying some build configuration.
 */
public final class BuildConfig {
    /**
     * Whether to display debugging information.
     */
    public static final boolean DEBUG = false;
}
