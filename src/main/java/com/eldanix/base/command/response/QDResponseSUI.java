package com.eldanix.base.command.response;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class QDResponseSUI extends ABSResponse {

    private Map<String, String> infosMap;//key为当前字段，value当前信息

    private String userID;

    public QDResponseSUI(QDResponse response) {
        super(response);
    }

    @Override
    protected void transResponse(QDResponse response) {
        // On an error response, userID and infosMap stay null.
        if (!isCorrect()) {
            return;
        }

        // The stream is closed in finally even when parsing throws. On a parse failure
        // infosMap is set to null.
        InputStream is = response.getContentStream();

        userID = response.getParam(0);
        infosMap = new HashMap<>();
        try {
            parseXml(is);
        } catch (Exception e) {
            e.printStackTrace();
            infosMap = null;
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    public Map<String, String> getInfosMap() {
        return infosMap;
    }

    public String getUserID() {
        return userID;
    }

    /**
     * 解析个人信息
     *
     * @param is 个人信息数据
     */
    private void parseXml(InputStream is) throws Exception {
        // 获取XmlPullParserFactory实例
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        // 获取XmlPullParser的实例 用于解析XML文件
        XmlPullParser xmlPullParser = factory.newPullParser();
        // 设置输入流 并指明编码方式
        xmlPullParser.setInput(is, "UTF8");

        // Field and message are reset at each <i> and stored when </i> closes. For example,
        // <i s1="name">Tom</i> puts name→Tom, and a repeated s1 overwrites the earlier value.
        String eventType = "";
        String field = "";
        String fieldMsg = "";
        String nodeName = "";

        // 获得pull解析类目前解析标签的类型
        int node = xmlPullParser.getEventType();
        // 文档未结束时
        while (node != XmlPullParser.END_DOCUMENT) {
            nodeName = xmlPullParser.getName();
            switch (node) {
                case XmlPullParser.START_TAG:
                    eventType = nodeName;
                    if ("i".equals(eventType)) {
                        // The "" namespace is used to look up the attribute, not null.
                        field = xmlPullParser.getAttributeValue("", "s1"); // 获取"s1"属性下的值
                        fieldMsg = "";
                    }
                    break;

                case XmlPullParser.TEXT:
                    // 文本指的是标签之间的数据
                    fieldMsg = xmlPullParser.getText();
                    break;

                case XmlPullParser.END_TAG:
                    eventType = nodeName;
                    if ("i".equals(eventType)) {
                        infosMap.put(field, fieldMsg);
                    }
                    break;
            }
            // 下一个
            node = xmlPullParser.next();
        }
    }

}
