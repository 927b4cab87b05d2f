/*
 * Declares an empty class with no fields or methods.
 */
package com.belnetec.common.utils;

public class BGABadgeInit {}
