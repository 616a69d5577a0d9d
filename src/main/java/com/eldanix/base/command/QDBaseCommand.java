/*
 * Holds the parts that requests and replies share: a command code, a Head with an order number and
 * a success flag, positional string params, insertion-ordered props and raw content bytes.
 * Subclasses fill the protected fields, and callers read them through the getters. The collections
 * are final and are handed out directly, so getAllProps returns the live map.
 */
package com.eldanix.base.command;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 请求与应答共用的命令结构：命令码、命令头（序号、成功标志）、按位置的参数、属性表、内容。
 * 字节格式见 QDDataBuffer。
 */
public abstract class QDBaseCommand {

    public static class Head {
        private int cmdOrder;
        /**
         * Starts true, so a command counts as successful unless it is set otherwise.
         */
        private boolean collect = true;

        public int getCmdOrder() {
            return cmdOrder;
        }

        public void setCmdOrder(int cmdOrder) {
            this.cmdOrder = cmdOrder;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }
    }

    protected short cmdCode;
    protected final Head head = new Head();
    protected final List<String> params = new ArrayList<>();
    /**
     * LinkedHashMap keeps insertion order, which is the order the props are written in a frame.
     */
    protected final Map<String, String> props = new LinkedHashMap<>();
    /**
     * Starts empty so that getContent and toString work before any content is set.
     */
    protected byte[] content = new byte[0];

    public short getCmdCode() {
        return cmdCode;
    }

    public void setCmdCode(short cmdCode) {
        this.cmdCode = cmdCode;
    }

    public Head getHead() {
        return head;
    }

    public int getCmdOrder() {
        return head.getCmdOrder();
    }

    public String getProp(String key) {
        return props.get(key);
    }

    public Map<String, String> getAllProps() {
        return props;
    }

    public String getContent() {
        // Decodes the bytes as UTF-8 on each call. An empty array gives an empty string.
        return new String(content, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " code=" + cmdCode + " order=" + head.getCmdOrder()
                + " ok=" + head.isCollect() + " params=" + params + " props=" + props
                + " content=" + content.length + "B";
    }
}
