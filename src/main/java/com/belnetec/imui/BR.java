/*
 * Holds this module's data binding property IDs: only _all, where 0 signals every bound property.
 */
package com.belnetec.imui;

public class BR {
  public static final int _all = 0;
}
