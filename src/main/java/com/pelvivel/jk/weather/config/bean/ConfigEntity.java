package com.pelvivel.jk.weather.config.bean;

import com.pelvivel.jk.weather.utils.ChannelUtil;

import java.util.Map;

/**
 * One switch of the remote config: whether the slot is open, what it shows (attributeMap), and
 * the channels it is blocked for (blockMap, keyed by channel name; the same fields as the
 * /switcherNew switch entity config.InfoConfigEntity).
 */
public class ConfigEntity {

    /**
     * Read as a plain field; ConfigEntity itself never checks blockMap when reporting whether the
     * slot is open.
     */
    public boolean isOpen;
    public AttributeMapBean attributeMap;
    public Map<String, Object> blockMap;

    /**
     * @return true when this build's channel is in the block list, which closes the slot
     */
    public boolean containsChannel() {
        // A null blockMap blocks no channel. Only the keys are checked, so an entry's value never
        // matters.
        return blockMap != null && blockMap.containsKey(ChannelUtil.getChannel());
    }

    public static class AttributeMapBean {
        public String url;
        public String name;
        public String iconUrl;
        public String closeBtn;
        public String advertising_source;
        public String new_user_block_days;
    }
}
