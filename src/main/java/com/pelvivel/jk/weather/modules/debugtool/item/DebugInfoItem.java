package com.pelvivel.jk.weather.modules.debugtool.item;

/**
 * One entry of a debug config list: its text (for the server lists, the address).
 */
public class DebugInfoItem {

    /** Keys of what the debug tool hands on about a chosen entry. */
    public enum KEY {
        COMMENT
    }

    /**
     * May be null: DebugManager passes the text attribute as read, whether present or not.
     */
    private final String text;

    public DebugInfoItem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
