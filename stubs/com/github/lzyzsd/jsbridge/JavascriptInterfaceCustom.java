// Stand-in for the lzyzsd JsBridge annotation (com.github.lzyzsd.jsbridge, not served): marks a bridge method for page script.
package com.github.lzyzsd.jsbridge;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Read at run time by the bridge that injects the marked methods of an interface object into the page. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptInterfaceCustom {
}
