package com.belnetec.baselibrary.entity;

import java.io.Serializable;

/**
 * A quick phrase of the chat input; itemType 0 is a phrase, any other the "add" row.
 */
public class ShortcutPhrase implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private String phraseContent;
    private int itemType;

    public ShortcutPhrase() {
    }

    public ShortcutPhrase(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public String getPhraseContent() {
        return phraseContent;
    }

    public int getItemType() {
        return itemType;
    }
}
