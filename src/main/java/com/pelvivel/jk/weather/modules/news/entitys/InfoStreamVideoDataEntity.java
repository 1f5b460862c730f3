/*
 * Plain data holder for one page of video feed items: a total count and a list of nested video
 * entries. Each entry is a set of string fields plus a watch count. Values are read and written
 * only through getters and setters, with no checks, defaults or copying, so whatever is set is
 * exactly what is read back.
 */
package com.pelvivel.jk.weather.modules.news.entitys;

import java.util.List;

public class InfoStreamVideoDataEntity {

    /**
     * The count as supplied by whoever fills this object; nothing here keeps it equal to
     * list.size().
     */
    private int total;
    /**
     * Null until setList is called. The list passed in is stored by reference, so later changes to
     * that list show through getList.
     */
    private List<InfoStreamVideoEntity> list;

    public List<InfoStreamVideoEntity> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<InfoStreamVideoEntity> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One video entry. It is static, so instances need no enclosing InfoStreamVideoDataEntity.
     */
    public static class InfoStreamVideoEntity {

        private String authorId;
        private String avatar;
        private String bizCode;
        private String coverImage;
        /**
         * Duration is kept as text, not as a number, so any conversion to seconds or to a clock
         * format has to happen in the caller.
         */
        private String duration;
        private String nickname;
        private String status;
        private String title;
        private String uploadType;
        private String url;
        private String videoId;
        private String watchMode;
        /**
         * The only numeric field of the entry; it is 0 until setWatchedTimes is called.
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
