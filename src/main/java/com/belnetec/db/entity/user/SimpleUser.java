package com.belnetec.db.entity.user;

/**
 * A user known only by the columns of BaseUser.
 */
public class SimpleUser extends BaseUser {

}
