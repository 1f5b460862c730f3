package com.pelvivel.webpage.eventbus;

/**
 * Posted on the event bus when a web page asks the app to act: code 0 close the page, 1 go back.
 */
public class BaseEvent {

    /**
     * Defaults to 0, which WebpageActivity treats as close.
     */
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
