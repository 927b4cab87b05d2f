/*
 * Declares an empty class in the repository package; it has no fields or methods.
 */
package com.belnetec.common.repository;

public class UserApiManager {
}
