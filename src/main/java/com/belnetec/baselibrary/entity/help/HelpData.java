/*
 * A help-center category as received: a type code, a display name and a list of entries, each
 * entry holding only an id and a title. A missing list stays null, so callers must check for null
 * before iterating.
 */
package com.belnetec.baselibrary.entity.help;

import java.io.Serializable;
import java.util.List;

/**
 * A category of the help center with its entries.
 */
public class HelpData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String helpType;
    private String helpTypeName;
    private List<HelpDataListItem> helpDataList;

    public String getHelpType() {
        return helpType;
    }

    public String getHelpTypeName() {
        return helpTypeName;
    }

    public List<HelpDataListItem> getHelpDataList() {
        return helpDataList;
    }

    /**
     * An entry of a help category.
     */
    public static class HelpDataListItem implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Only the id and title are carried; the entry's body is not part of this class.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
