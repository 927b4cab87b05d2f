/*
 * Serializable user contract for identity and display data; getGender and getUserType return plain
 * ints with no typedef annotation on them.
 */
package com.belnetec.baselibrary.connector;

import java.io.Serializable;

public interface IUser extends Serializable {

    String getAvatar();

    String getUserId();

    String getNickName();

    int getGender();

    int getUserType();
}
