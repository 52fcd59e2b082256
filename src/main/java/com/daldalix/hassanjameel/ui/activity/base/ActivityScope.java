package com.daldalix.hassanjameel.ui.activity.base;

import javax.inject.Scope;

/**
 * Scope annotation instance for a single Activity instance
 */

@Scope
public @interface ActivityScope {
}
