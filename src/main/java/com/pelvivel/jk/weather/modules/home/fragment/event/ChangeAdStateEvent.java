package com.pelvivel.jk.weather.modules.home.fragment.event;

/**
 * Asks the info stream to change its native ads: state 0 destroys them, 1 resumes them.
 */
public class ChangeAdStateEvent {
    /**
     * Set once in the constructor, with no setter.
     */
    private int state;

    public ChangeAdStateEvent(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
