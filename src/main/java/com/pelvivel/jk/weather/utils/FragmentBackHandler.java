package com.pelvivel.jk.weather.utils;

/**
 * A fragment that handles the back key itself (BackHandlerHelper asks it first).
 */
public interface FragmentBackHandler {

    /** @return true when the back press was consumed */
    boolean onBackPressed();
}
