/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.galtedex.ship_cargo;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "com.galtedex.ship_cargo.permission.JPUSH_MESSAGE";
  }
}
