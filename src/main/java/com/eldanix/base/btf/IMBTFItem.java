package com.eldanix.base.btf;

/**
 * BTF 富文本中的一项，写成 XML 片段
 */
public abstract class IMBTFItem {

    public abstract String toBTFXml();
}
