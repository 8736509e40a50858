/*
 * Marker annotation with no members and no @Retention, so it gets the default CLASS retention and
 * is not visible to reflection at runtime.
 */
package com.galtedex.ship_cargo.model.annotation;

public @interface TabIndex {
}
