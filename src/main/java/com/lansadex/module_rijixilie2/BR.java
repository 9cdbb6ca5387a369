/*
 * Data-binding variable ids for this package: _all is 0 and food is 1.
 */
package com.lansadex.module_rijixilie2;

public class BR {
  public static final int _all = 0;

  public static final int food = 1;
}
