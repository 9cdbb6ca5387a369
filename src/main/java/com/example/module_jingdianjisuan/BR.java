/*
 * Integer ids, zero and one, that data binding uses for bindable names.
 */
package com.example.module_jingdianjisuan;

public class BR {
    public static final int _all = 0;
    public static final int food = 1;
}
