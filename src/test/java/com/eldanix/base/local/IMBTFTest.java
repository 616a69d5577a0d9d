/*
 * Round-trip tests for the BTF rich-text items. Each test either builds items and serialises them
 * with IMBTFManager.toBTFXml, or parses a literal BTF string, then checks what the parser hands
 * back. The name and text values contain &, < and >, so the checks also cover escaping when
 * writing and unescaping when reading.
 */
package com.eldanix.base.local;

import static org.junit.Assert.assertEquals;

import com.eldanix.base.btf.IMBTFAT;
import com.eldanix.base.btf.IMBTFApp;
import com.eldanix.base.btf.IMBTFFile;
import com.eldanix.base.btf.IMBTFItem;
import com.eldanix.base.btf.IMBTFManager;
import com.eldanix.base.btf.IMBTFText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** BTF rich text: what the SDK writes for a message it reads back. */
@RunWith(RobolectricTestRunner.class)
public class IMBTFTest {

    @Test
    public void fileMessageIsReadBackFromItsXml() {
        // The name holds &, < and >, which must be escaped in the XML and restored on reading, so
        // getName returns it unchanged.
        IMBTFFile file = new IMBTFFile("a&b <1>.png", 2048, "image", "md5x", "http://127.0.0.1/f",
                "thumb/1.png", "orig/1.png", "info", "http://127.0.0.1/pc");
        IMBTFManager manager = new IMBTFManager();
        manager.addItem(file);

        String xml = manager.toBTFXml();
        IMBTFFile read = IMBTFFile.fromBTFXml(xml);
        assertEquals("a&b <1>.png", read.getName());
        // The manager's output is exactly the single file item's XML wrapped in a btf root, so
        // serialising the read item again must reproduce it character for character.
        assertEquals(xml, "<btf>" + read.toBTFXml() + "</btf>");
    }

    @Test
    public void textAndAtItemsKeepTheirOrder() {
        IMBTFManager manager = new IMBTFManager();
        manager.addItem(new IMBTFText("hi <all> & "));
        manager.addItem(new IMBTFAT("u2;Bob"));

        // Parsing goes through the manager's string constructor, and the list must keep insertion
        // order: the text item first, then the at item.
        List<IMBTFItem> items = new IMBTFManager(manager.toBTFXml()).getItemList();
        assertEquals(2, items.size());
        assertEquals("hi <all> & ", ((IMBTFText) items.get(0)).getContent());
        assertEquals("u2;Bob", ((IMBTFAT) items.get(1)).getContent());
    }

    @Test
    public void textTagHoldingAnAppKeepsItsCodeAndTitle() {
        // A text tag with a code attribute and title, desc and ext children is read as an app
        // item, not as plain text; comparing serialised forms checks every field at once.
        List<IMBTFItem> items = new IMBTFManager(
                "<btf><text code=\"c1\"><title>Leave</title><desc>3 days</desc><ext>e1</ext></text></btf>").getItemList();
        IMBTFApp want = new IMBTFApp();
        want.setCode("c1");
        want.setTitle("Leave");
        want.setDesc("3 days");
        want.setExt("e1");
        assertEquals(1, items.size());
        assertEquals(want.toBTFXml(), items.get(0).toBTFXml());
    }
}
