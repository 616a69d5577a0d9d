package com.eldanix.base.btf;

import com.eldanix.base.util.QDStringUtil;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class IMBTFFile extends IMBTFItem {

    /**
     * Holds a type code: the constructor stores the words file, image, voice and shoot as "0",
     * "2", "3" and "4" and keeps any other value as given.
     */
    private String type;

    private String name;

    private String fsHost;

    private long size;

    private String original;

    private String thumbic;

    private String fileInfo;

    private String fsHost1;

    private String md5;

    /**
     * type must not be null, because switching on a null String throws NullPointerException;
     * fromBTFXml hits this for an element without a type attribute. Example: "image" is stored as
     * "2", while a "2" read back from XML takes the default branch and stays "2".
     */
    public IMBTFFile(String name, long size, String type, String md5, String fsHost, String thumbic, String original, String fileInfo, String fsHost1) {
        switch (type) {
            case "file":
                this.type = "0";
                break;
            case "image":
                this.type = "2";
                break;
            case "voice":
                this.type = "3";
                break;
            case "shoot":
                this.type = "4";
                break;
            default:
                this.type = type;
                break;
        }

        // Only name, original, thumbic and fileInfo pass through DecodeXmlString; fsHost, fsHost1
        // and md5 are kept exactly as passed.
        this.name = QDStringUtil.DecodeXmlString(name);
        this.fsHost = fsHost;
        this.size = size;
        this.original = QDStringUtil.DecodeXmlString(original);
        this.thumbic = QDStringUtil.DecodeXmlString(thumbic);
        this.fileInfo = QDStringUtil.DecodeXmlString(fileInfo);
        this.fsHost1 = fsHost1;
        this.md5 = md5;
    }

    @Override
    public String toBTFXml() {
        // The encoded name is written back into the field, so getName returns the encoded form
        // after this call.
        name = QDStringUtil.EncodeXmlString(name);
        String str = "<file name=\"" + name + "\" ";
        str += "size=\"" + size + "\" ";
        str += "fshost=\"" + fsHost + "\" ";
        str += "thumbic=\"" + thumbic + "\" ";
        str += "original=\"" + original + "\" ";
        str += "fshost_pc=\"" + fsHost1 + "\" ";
        str += "fmd5=\"" + md5 + "\" ";
        str += "type=\"" + type + "\">";

        // fileInfo becomes the element's text body rather than an attribute, which is why
        // fromBTFXml reads it with nextText.
        str += QDStringUtil.EncodeXmlString(fileInfo);
        str += "</file>";
        return str;
    }

    /**
     * Builds an IMBTFFile for each start tag named file, in any letter case, so the last such
     * element wins. Returns null when there is no file element or when the parser raises
     * XmlPullParserException or IOException.
     */
    public static IMBTFFile fromBTFXml(String btfXml) {
        String strName = null;
        String strSize = null;
        String strFsHost = null;
        String strType = null;
        String strOri = null;
        String strThumb = null;
        String strFsHost1 = null;
        String strMd5 = null;
        String strFileInfo = null;
        IMBTFFile file = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlPullParser = factory.newPullParser();
            xmlPullParser.setInput(new StringReader(btfXml));
            int eventType = xmlPullParser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG) {
                    String xmlName = xmlPullParser.getName();
                    if (xmlName.equalsIgnoreCase("file")) {
                        strName = xmlPullParser.getAttributeValue("", "name");
                        strSize = xmlPullParser.getAttributeValue("", "size");
                        strFsHost = xmlPullParser.getAttributeValue("", "fshost");
                        strType = xmlPullParser.getAttributeValue("", "type");
                        strOri = xmlPullParser.getAttributeValue("", "original");
                        strThumb = xmlPullParser.getAttributeValue("", "thumbic");
                        strFsHost1 = xmlPullParser.getAttributeValue("", "fshost_pc");
                        strMd5 = xmlPullParser.getAttributeValue("", "fmd5");
                        // nextText leaves the parser on the matching end tag, so next() below
                        // moves past this element; child tags inside it make nextText throw, and
                        // the whole parse returns null.
                        strFileInfo = xmlPullParser.nextText();
                        file = new IMBTFFile(strName, QDStringUtil.strToLong(strSize), strType,
                                strMd5, strFsHost, strThumb, strOri, strFileInfo, strFsHost1);
                    }
                }
                eventType = xmlPullParser.next();
            }
            return file;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFsHost() {
        return fsHost;
    }

    public void setFsHost(String fsHost) {
        this.fsHost = fsHost;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getOriginal() {
        return original;
    }

    public String getThumbic() {
        return thumbic;
    }

    public void setThumbic(String thumbic) {
        this.thumbic = thumbic;
    }

}
