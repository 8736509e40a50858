/*
 * Runtime-retained annotation for fields that carries one string key, which code can read back
 * through reflection on the Field.
 */
package com.galtedex.ship_cargo.model.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PanelInfoKey {

    String value();
}
