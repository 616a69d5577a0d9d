/*
 * Data object for one word entry: a boxed id with text type and word, an all-field constructor, an
 * empty one and accessors.
 */
package com.eldanix.base.dao;

/**
 * 表 BadWord 的实体（greenDAO）
 */
public class QDBadWord {

    /**
     * Long, not long, so it can stay null when no id has been assigned yet.
     */
    private Long id;
    private String type;
    private String word;

    public QDBadWord(Long id, String type, String word) {
        this.id = id;
        this.type = type;
        this.word = word;
    }

    public QDBadWord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

}
