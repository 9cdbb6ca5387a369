/*
 * Integer ids for data-binding variables: _all is 0 and food is 1.
 */
package com.example.clocl_in;

public class BR {
  public static final int _all = 0;

  public static final int food = 1;
}
