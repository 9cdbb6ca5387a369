/*
 * Two static int constants: _all as 0, food as 1.
 */
package com.sc.module_firstverify;

public class BR {
  public static final int _all = 0;
  
  public static final int food = 1;
}
