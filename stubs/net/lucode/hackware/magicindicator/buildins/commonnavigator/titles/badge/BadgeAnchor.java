// Stand-in for MagicIndicator's BadgeAnchor (net.lucode.hackware.magicindicator, not served): what a badge is placed against.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    /** Edges and centres of the whole title. */
    LEFT, TOP, RIGHT, BOTTOM, CENTER_X, CENTER_Y,
    /** Edges of the title's content (its text). */
    CONTENT_LEFT, CONTENT_TOP, CONTENT_RIGHT, CONTENT_BOTTOM
}
