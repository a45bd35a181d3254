/*
 * Push-message payload whose type, title, content and url fields get their accessors from Lombok's
 * @Data. The nested TypeEnum and PageUrlEnum map named choices to the stored int type and to url
 * paths. The hand-written setType and setPageUrl write those values into the fields.
 */
package com.pridanor.commonlib.entity.resp;

import lombok.Data;

/**
 * 自定义透传消息包实体类
 */
@Data
public class CustomPushData {

    /**
     * 1： 普通消息，弹窗提示，点击关闭弹窗 不跳转
     * 2：app页面跳转消息 url是跳转的页面
     * 3: h5网页跳转消息 url是网页
     */
    private int type;

    /**
     * 弹窗标题
     */
    private String title;

    /**
     * 弹窗内容
     */
    private String content;

    /**
     * 当type为2，跳转的页面url
     * 当type为3，跳转的网页url
     */
    private String url;

    public enum TypeEnum{
        //普通消息
        NORMAL(1),

        //app页面跳转
        APP_PAGE(2),

        //H5网页跳转
        H5_URL(3);


        private final int type;
        TypeEnum(int type){
            this.type = type;
        }

        public int getType(){
            return this.type;
        }

    }

    /**
     * Stores the enum's number; for example, H5_URL stores 3. A null argument throws
     * NullPointerException.
     */
    public void setType(TypeEnum typeEnum) {
        this.type = typeEnum.getType();
    }

    public enum PageUrlEnum{
        //默认页面
        INDEX("page/index"),

        //对聊页面
        CHAT_PAGE("page/chatPage"),

        //直播详情页
        LIVE_PAGE("page/livePage"),

        //充值详情页
        REJECT("page/payPage");

        private final String pageUrl;
        PageUrlEnum(String pageUrl){
            this.pageUrl = pageUrl;
        }

        public String getPageUrl(){
            return this.pageUrl;
        }

    }

    //拼装URL
    public void setPageUrl(PageUrlEnum pageUrlEnum,String param){
        // A null page falls back to INDEX and ignores param. A null param gives the bare path.
        // Otherwise param is appended with no separator, so CHAT_PAGE with "?id=5" gives
        // "page/chatPage?id=5".
        if(pageUrlEnum == null){
            this.url = PageUrlEnum.INDEX.getPageUrl();
        }else if(param == null){
            this.url = pageUrlEnum.getPageUrl();
        }else{
            this.url = pageUrlEnum.getPageUrl() + param;
        }
    }


}
