package com.pridanor.commonlib.entity.resp;

import java.util.List;

/** Own video covers. */
public class VideoCoverDataResp {
    List<VideoCoverList> videocover_List;

    public List<VideoCoverList> getVideocover_List() {
        return videocover_List;
    }

    /** One cover: type "add" marks the upload tile; status 0 in review, 2 in use; is_passed 1 may be used. */
    public static class VideoCoverList {
        int id;
        String type;
        String path;
        int status;
        String videoUrl_cover;
        int is_passed;

        public VideoCoverList(int id, String type, String path, int status) {
            this.id = id;
            this.type = type;
            this.path = path;
            this.status = status;
        }

        public int getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getPath() {
            return path;
        }

        public int getStatus() {
            return status;
        }

        public String getVideoUrl_cover() {
            return videoUrl_cover;
        }

        public int getIs_passed() {
            return is_passed;
        }
    }
}
