package com.jalvono.frame.integration;

/**
 * The app-wide manager the presenters get injected (AppComponent.appManager()). No code in the
 * app calls a member of it, so it holds nothing.
 */
public final class AppManager {
}
