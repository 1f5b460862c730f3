/*
 * Gson model for a video list response: the JSON list array is mapped into InfoStreamVideoEntity
 * objects, and total is carried beside it. Each entry holds string fields for author, cover,
 * duration, size, status, title, upload type, link, ids and watch mode, plus an int watch count.
 * All access goes through plain getters and setters, with no checks or copying.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseVideoDataEntity {
    /**
     * The JSON key is list, but the field is named infoStreamVideoEntities. Gson maps fields, not
     * accessors, so this annotation alone decides which key fills the field.
     */
    @SerializedName("list")
    private List<InfoStreamVideoEntity> infoStreamVideoEntities;
    /**
     * Stays 0 if the key is absent; nothing here compares it with the list size.
     */
    private int total;

    /**
     * The getter and setter names match neither each other nor the field. Callers read with
     * getInfoStreamVideoEntitys and write with setList, and both touch the same field.
     */
    public List<InfoStreamVideoEntity> getInfoStreamVideoEntitys() {
        return infoStreamVideoEntities;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<InfoStreamVideoEntity> list) {
        this.infoStreamVideoEntities = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested entry type. It carries the same fields as
     * InfoStreamVideoDataEntity.InfoStreamVideoEntity plus size, but the two are separate classes,
     * and one cannot be passed where the other is expected.
     */
    public static class InfoStreamVideoEntity {
        /**
         * authorId : string
         * avatar : string
         * bizCode : string
         * coverImage : string
         * duration : string
         * nickname : string
         * size : string
         * status : string
         * title : string
         * uploadType : string
         * url : string
         * videoId : string
         * watchMode : string
         * watchedTimes : 0
         */

        private String authorId;
        private String avatar;
        private String bizCode;
        private String coverImage;
        private String duration;
        private String nickname;
        /**
         * Stored as text, like duration, so any numeric use needs parsing by the caller.
         */
        private String size;
        private String status;
        private String title;
        private String uploadType;
        private String url;
        private String videoId;
        private String watchMode;
        /**
         * Stays 0 when the JSON omits watchedTimes.
         */
        private int watchedTimes;

        public String getAuthorId() {
            return authorId;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getCoverImage() {
            return coverImage;
        }

        public String getDuration() {
            return duration;
        }

        public String getNickname() {
            return nickname;
        }

        public String getSize() {
            return size;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUploadType() {
            return uploadType;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoId() {
            return videoId;
        }

        public String getWatchMode() {
            return watchMode;
        }

        public int getWatchedTimes() {
            return watchedTimes;
        }

        public void setAuthorId(String authorId) {
            this.authorId = authorId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBizCode(String bizCode) {
            this.bizCode = bizCode;
        }

        public void setCoverImage(String coverImage) {
            this.coverImage = coverImage;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUploadType(String uploadType) {
            this.uploadType = uploadType;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }

        public void setWatchMode(String watchMode) {
            this.watchMode = watchMode;
        }

        public void setWatchedTimes(int watchedTimes) {
            this.watchedTimes = watchedTimes;
        }
    }
}
