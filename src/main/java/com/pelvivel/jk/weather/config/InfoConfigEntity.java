/*
 * Serializable bean that pairs a named switch with its on/off flag, an AttributeMap of slot
 * details and a block map, each exposed through a plain getter and setter.
 */
package com.pelvivel.jk.weather.config;

import java.io.Serializable;
import java.util.Map;

public class InfoConfigEntity implements Serializable {

    private String switcherName;
    private boolean isOpen;
    private AttributeMap attributeMap;
    /**
     * Raw Map with no type arguments, so keys and values come back as Object and callers must cast
     * them.
     */
    private Map blockMap;

    public String getSwitcherName() {
        return switcherName;
    }

    public void setSwitcherName(String switcherName) {
        this.switcherName = switcherName;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public AttributeMap getAttributeMap() {
        return attributeMap;
    }

    public void setAttributeMap(AttributeMap attributeMap) {
        this.attributeMap = attributeMap;
    }

    public Map getBlockMap() {
        return blockMap;
    }

    public void setBlockMap(Map blockMap) {
        this.blockMap = blockMap;
    }
}
