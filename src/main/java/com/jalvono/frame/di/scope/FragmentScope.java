package com.jalvono.frame.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Dagger scope of the components built for one fragment, and of their models and presenters.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface FragmentScope {
}
