/*
 * Wraps a location string in a location element when writing. fromBTFXml goes the other way: it
 * scans BTF XML with a pull parser and rebuilds an item from the location text.
 */
package com.eldanix.base.btf;

import com.eldanix.base.util.QDStringUtil;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 位置，内容以 ";" 分隔（经度;纬度;地址…）
 */
public class IMBTFLoc extends IMBTFItem {

    private String content;

    public IMBTFLoc(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    @Override
    public String toBTFXml() {
        return "<location>" + QDStringUtil.EncodeXmlString(content) + "</location>";
    }

    /**
     * 取最后一个 location 标签；没有或解析出错时返回 null
     */
    public static IMBTFLoc fromBTFXml(String btfXml) {
        IMBTFLoc loc = null;
        try {
            XmlPullParser xmlPullParser = XmlPullParserFactory.newInstance().newPullParser();
            xmlPullParser.setInput(new StringReader(btfXml));
            // The loop walks every event until END_DOCUMENT, so each location tag in the input is
            // visited.
            int eventType = xmlPullParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // The tag name is matched ignoring case. nextText reads the element's text and
                // leaves the parser on its end tag, so the following next() continues after that
                // element.
                if (eventType == XmlPullParser.START_TAG && xmlPullParser.getName().equalsIgnoreCase("location")) {
                    loc = new IMBTFLoc(xmlPullParser.nextText());
                }
                eventType = xmlPullParser.next();
            }
            return loc;
        } catch (XmlPullParserException | IOException e) {
            // A parse or read error prints the stack trace and falls through to return null,
            // dropping any location already found.
            e.printStackTrace();
        }
        return null;
    }
}
