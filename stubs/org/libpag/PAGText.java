// Stand-in for libpag's PAGText (org.libpag): the PAG engine is native Android code that this host cannot load.
package org.libpag;

/** The text of a text layer. */
public class PAGText {
    public String text;
}
