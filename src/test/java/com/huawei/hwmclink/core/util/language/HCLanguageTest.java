/*
 * Saves a translation JSON, shows that an empty save keeps it, then reads a key with its {{name}}
 * placeholder filled from the map, and the md5 inside fileProperty as the sign.
 */
package com.huawei.hwmclink.core.util.language;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HCLanguageTest {
    @Test
    public void savedTranslationsAnswerKeysWithParamsAndSign() {
        HCLanguage.init(RuntimeEnvironment.getApplication());
        HCLanguage.saveLanguage("{\"welcome\":\"欢迎 {{name}} 加入\",\"fileProperty\":\"{\\\"md5\\\":\\\"a1b2\\\"}\"}");
        // 空数据不覆盖已保存的翻译
        HCLanguage.saveLanguage("");

        assertEquals("欢迎 张三 加入", HCLanguage.getLanguage("welcome", Collections.singletonMap("name", "张三")));
        // The sign is the md5 field of the JSON string stored under fileProperty.
        assertEquals("a1b2", HCLanguage.getLanguageSign());
    }
}
