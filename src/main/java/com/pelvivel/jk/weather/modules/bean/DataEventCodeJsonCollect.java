/*
 * Pairs an event code and an explanation text with a nested DataJsonCollect that names the page,
 * module and nodes of the event. The nested pageName, modName and pageId carry Gson
 * @SerializedName keys, so Gson writes them as pagename, modname and page_id. The mod, node1 and
 * node2 fields keep their field names as keys. Both classes are plain mutable holders, and each
 * toString prints every field for logging.
 */
package com.pelvivel.jk.weather.modules.bean;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class DataEventCodeJsonCollect {

    @NonNull
    private String eventCode;
    @NonNull
    private DataJsonCollect dataJsonCollect;
    @NonNull
    private String explain;

    /**
     * Sets all three fields from the arguments.
     */
    public DataEventCodeJsonCollect(@NonNull String eventCode, @NonNull String explain, @NonNull DataJsonCollect dataJsonCollect) {
        this.eventCode = eventCode;
        this.explain = explain;
        this.dataJsonCollect = dataJsonCollect;
    }

    /**
     * Takes no explanation, so explain keeps the Java default null until setExplain is called.
     */
    public DataEventCodeJsonCollect(@NonNull String eventCode,@NonNull DataJsonCollect dataJsonCollect) {
        this.eventCode = eventCode;
        this.dataJsonCollect = dataJsonCollect;
    }

    @NonNull
    public DataJsonCollect getDataJsonCollect() {
        return dataJsonCollect;
    }

    /**
     * Getter and Setter  start
     */

    @NonNull
    public String getEventCode() {
        return eventCode;
    }

    @NonNull
    public String getExplain() {
        return explain;
    }

    public void setDataJsonCollect(@NonNull DataJsonCollect dataJsonCollect) {
        this.dataJsonCollect = dataJsonCollect;
    }

    public void setEventCode(@NonNull String eventCode) {
        this.eventCode = eventCode;
    }

    public void setExplain(@NonNull String explain) {
        this.explain = explain;
    }

    @Override
    public String toString() {
        // Builds a one-line summary that appends the nested object through its own toString. Null
        // fields print as the text null.
        return "DataEventCodeJsonCollect{" +
                "eventCode='" + eventCode +
                "', explain='" + explain +
                "', dataJsonCollect=" + dataJsonCollect +
                '}';
    }
    /**
     * Getter and Setter  end
     */


    public static class DataJsonCollect {
        @NonNull
        @SerializedName("pagename")
        private String pageName;//pagename
        @NonNull
        @SerializedName("modname")
        private String modName;//modname
        @NonNull
        @SerializedName("page_id")
        private String pageId;//page_id
        @NonNull
        private String mod;//mod
        @NonNull
        private String node1;//node1
        /**
         * Initialized at declaration, so the five-argument constructor still leaves node2
         * non-null; the six-argument one overwrites it.
         */
        @NonNull
        private String node2 = "";//node2

        /**
         * Leaves node2 at its declared initial value.
         */
        public DataJsonCollect(@NonNull String pageName, @NonNull String modName, @NonNull String pageId, @NonNull String mod, @NonNull String node1) {
            this.pageName = pageName;
            this.modName = modName;
            this.pageId = pageId;
            this.mod = mod;
            this.node1 = node1;
        }

        public DataJsonCollect(@NonNull String pageName, @NonNull String modName, @NonNull String pageId, @NonNull String mod, @NonNull String node1, @NonNull String node2) {
            this.pageName = pageName;
            this.modName = modName;
            this.pageId = pageId;
            this.mod = mod;
            this.node1 = node1;
            this.node2 = node2;
        }
        /**
         * Getter and Setter  start
         */

        @NonNull
        public String getMod() {
            return mod;
        }
        @NonNull
        public String getModName() {
            return modName;
        }
        @NonNull
        public String getNode1() {
            return node1;
        }
        public String getNode2() {
            return node2;
        }
        @NonNull
        public String getPageId() {
            return pageId;
        }
        @NonNull
        public String getPageName() {
            return pageName;
        }

        public void setMod(@NonNull String mod) {
            this.mod = mod;
        }

        public void setModName(@NonNull String modName) {
            this.modName = modName;
        }

        public void setNode1(@NonNull String node1) {
            this.node1 = node1;
        }

        public void setNode2(String node2) {
            this.node2 = node2;
        }

        public void setPageId(@NonNull String pageId) {
            this.pageId = pageId;
        }

        public void setPageName(@NonNull String pageName) {
            this.pageName = pageName;
        }

        @Override
        public String toString() {
            // Wraps each value in single quotes, so a null shows as 'null'.
            return "DataJsonCollect{" +
                    "pageName='" + pageName + '\'' +
                    ", modName='" + modName + '\'' +
                    ", pageId='" + pageId + '\'' +
                    ", mod='" + mod + '\'' +
                    ", node1='" + node1 + '\'' +
                    ", node2='" + node2 + '\'' +
                    '}';
        }
        /**
         * Getter and Setter  end
         */

    }

}
