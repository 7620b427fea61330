package app.zalrara;

import app.langdialog.w0;

/**
 * Marker type that adds no members to w0.
 */
public interface ZalraRaScope extends w0 {}
