/*
 * Serializable contract for an expression item that exposes a URL and an alias. Implementations
 * must keep their own fields serializable, or serializing them throws NotSerializableException.
 */
package com.belnetec.baselibrary.connector;

import java.io.Serializable;

public interface IExpression extends Serializable {

    String getUrl();

    String getAlias();
}
