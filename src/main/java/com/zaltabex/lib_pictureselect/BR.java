/*
 * Declares two int constants: _all is 0 and food is 1.
 */
package com.zaltabex.lib_pictureselect;

public class BR {
  public static final int _all = 0;

  public static final int food = 1;
}
