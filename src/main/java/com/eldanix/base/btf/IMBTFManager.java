/*
 * Holds an ordered list of BTF message items and converts the whole list to and from a <btf> XML
 * document. Parsing walks the XML with one pull parser and turns each recognized start tag into an
 * item appended in document order. Writing concatenates each item's own toBTFXml inside a <btf>
 * wrapper. App items are assembled across several tags: a local app reference carries over between
 * loop turns until an ext tag adds it to the list.
 */
package com.eldanix.base.btf;

import com.eldanix.base.util.QDStringUtil;

import java.io.IOException;
import java.io.StringReader;
import java.util.LinkedList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class IMBTFManager extends IMBTFItem {
    /**
     * getItemList hands out this list object itself, so changes a caller makes to it change what
     * toBTFXml writes.
     */
    private List<IMBTFItem> itemList = new LinkedList<IMBTFItem>();

    public IMBTFManager() {
        super();
    }

    public List<IMBTFItem> getItemList() {
        return itemList;
    }

    /**
     * Parse errors are printed and swallowed, so a malformed document leaves the items read before
     * the error in the list and the constructor still completes.
     */
    public IMBTFManager(String xml) {
        super();
        try {
            fromBTFXml(xml);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addItem(IMBTFItem item) {
        itemList.add(item);
    }

    /**
     * pos must lie between 0 and the current size inclusive; otherwise LinkedList.add throws
     * IndexOutOfBoundsException.
     */
    public void addItemIndex(int pos, IMBTFItem item) {
        itemList.add(pos, item);
    }

    @Override
    public String toBTFXml() {
        // Example: a text item followed by a file item gives <btf>, then the text item's XML, then
        // the file item's XML, then </btf>; an empty list gives <btf></btf>.
        String xml = "<btf>";
        for (IMBTFItem item : itemList) {
            xml += item.toBTFXml();
        }
        xml += "</btf>";
        return xml;
    }

    /**
     * Tag names match in any letter case, and start tags that match no branch, including btf
     * itself, are passed over by next().
     */
    private boolean fromBTFXml(String xml) throws XmlPullParserException, IOException {
        boolean ret = false;
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(xml));
        int eventType = xmlPullParser.getEventType();

        IMBTFApp app = null;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                String name = xmlPullParser.getName();
                if (name.equalsIgnoreCase("file")) {
                    String strName = xmlPullParser.getAttributeValue("", "name");
                    String strSize = xmlPullParser.getAttributeValue("", "size");
                    String strFsHost = xmlPullParser.getAttributeValue("", "fshost");
                    String strType = xmlPullParser.getAttributeValue("", "type");
                    String strOri = xmlPullParser.getAttributeValue("", "original");
                    String strThumb = xmlPullParser.getAttributeValue("", "thumbic");
                    String strFsHost1 = xmlPullParser.getAttributeValue("", "fshost_pc");
                    String strMd5 = xmlPullParser.getAttributeValue("", "fmd5");
                    String strFileInfo = xmlPullParser.nextText();
                    IMBTFFile file = new IMBTFFile(strName, QDStringUtil.strToLong(strSize), strType,
                            strMd5, strFsHost, strThumb, strOri, strFileInfo, strFsHost1);
                    itemList.add(file);
                } else if (name.equalsIgnoreCase("text")) {
                    // The code attribute is read before nextText, because nextText moves the
                    // parser off this start tag and its attributes can no longer be read.
                    String code = xmlPullParser.getAttributeValue("", "code");
                    try {
                        IMBTFText text = new IMBTFText(xmlPullParser.nextText());
                        itemList.add(text);
                    } catch (Exception e) {
                        // a text tag that holds nested tags starts an app item
                        app = new IMBTFApp();
                        app.setCode(code);
                        // the parser sits on the first child tag, which the loop handles next
                        eventType = xmlPullParser.getEventType();
                        continue;
                    }
                } else if (name.equalsIgnoreCase("at")) {
                    IMBTFAT at = new IMBTFAT(xmlPullParser.nextText());
                    itemList.add(at);
                } else if (name.equalsIgnoreCase("sharp")) {
                    IMBTFSharp sharp = new IMBTFSharp(xmlPullParser.nextText());
                    itemList.add(sharp);
                } else if (name.equalsIgnoreCase("location")) {
                    IMBTFLoc loc = new IMBTFLoc(xmlPullParser.nextText());
                    itemList.add(loc);
                } else if (name.equalsIgnoreCase("custom_data")) {
                    // IMBTFCustom receives the whole document passed to this method, not only this
                    // element's content; since no nextText is called, the loop goes on into the
                    // element's children.
                    IMBTFCustom custom = new IMBTFCustom(xml);
                    itemList.add(custom);
                } else if (name.equalsIgnoreCase("app")) {
                    app = new IMBTFApp();
                    String code = xmlPullParser.getAttributeValue("", "code");
                    app.setCode(code);
                } else if (name.equalsIgnoreCase("title")) {
                    // title, desc, icon and url fill in the current app only after an app tag, or
                    // a text tag with nested tags, has created one; before that they are skipped
                    // without reading their text.
                    if (app != null) {
                        app.setTitle(xmlPullParser.nextText());
                    }
                } else if (name.equalsIgnoreCase("desc")) {
                    if (app != null) {
                        app.setDesc(xmlPullParser.nextText());
                    }
                } else if (name.equalsIgnoreCase("icon")) {
                    if (app != null) {
                        app.setIcon(xmlPullParser.nextText());
                    }
                } else if (name.equalsIgnoreCase("url")) {
                    if (app != null) {
                        app.setUrl(xmlPullParser.nextText());
                    }
                } else if (name.equalsIgnoreCase("ext")) {
                    if (app != null) {
                        // The app is appended only here, so an app whose ext tag never appears is
                        // not added to the list.
                        app.setExt(xmlPullParser.nextText());
                        itemList.add(app);
                    }
                }
            }
            eventType = xmlPullParser.next();
        }
        return ret;
    }
}
