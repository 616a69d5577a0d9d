/*
 * Builds a character trie from the word set that QDBadWordHelper returns, then scans text against
 * it to detect, collect or mask matching words. init fills the shared static wordMap through
 * addBadWordToHashMap. Each trie node is a map from Character to a child node, plus an "isEnd"
 * entry of "0" or "1". checkBadWord walks the trie from one start index and returns the matched
 * length, and isContainBadWord, getBadWord and replaceBadWord call it at successive positions.
 * Only the one-argument isContainBadWord checks wordMap for null, so every other entry point needs
 * init to have run first.
 */
package com.eldanix.base.util;

import com.eldanix.base.databases.QDBadWordHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class QDBadWordUtil {

    public static Map<String, String> wordMap = null;
    /**
     * Read only by getLevel, which lowercases its argument first, so a key is found only if it is
     * stored in lowercase; an absent key gives level 0.
     */
    public static Map<String, Integer> levelMap = new HashMap<String, Integer>();
    /**
     * checkBadWord stops at the first complete word only when matchType equals minMatchTYpe; any
     * other value, not just maxMatchType, keeps scanning for the longest match.
     */
    public static int minMatchTYpe = 1;
    public static int maxMatchType = 2;

    public static void init() {
        // 添加敏感词
        Set<String> keyWordSet = QDBadWordHelper.getAllWords();
        // 将敏感词库加入到HashMap中
        addBadWordToHashMap(keyWordSet);
    }

    public static int getLevel(String word) {
        word = word.toLowerCase();
        if (levelMap.containsKey(word)) {
            return levelMap.get(word);
        }
        return 0;
    }

    /**
     * 检查文字中是否包含敏感字符，检查规则如下：<br>
     * 如果存在，则返回敏感词字符的长度，不存在返回0
     * @param txt
     * @param beginIndex
     * @param matchType
     * @return
     */
    public static int checkBadWord(String txt, int beginIndex, int matchType){
        boolean  flag = false;    //敏感词结束标识位
        int matchFlag = 0;     //匹配标识数默认为0
        int endLength = 0;
        char word = 0;
        Map nowMap = wordMap;
        for(int i = beginIndex; i < txt.length() ; i++){
            word = txt.charAt(i);
            //判断是否是空格
            if(Character.isSpaceChar(word)){
                // Spaces lengthen the match without moving through the trie, so with the word "ab"
                // the text "a b" from index 0 returns 3, and a space at beginIndex itself is
                // counted too.
                matchFlag++;   //空格计入匹配长度
                continue;    //空格不参与过滤
            }
            Map nextMap = (Map)nowMap.get(word);
            if(nextMap != null){     //存在，则判断是否为最后一个
                matchFlag++;     //找到相应key，匹配标识+1
                nowMap = nextMap;
                if(!"1".equals(nowMap.get("isEnd"))){
                    continue;
                }
            }else{
                //敏感词大写变小写在转大写，来匹配是否存在敏感词
                char newWord = Character.isUpperCase(word) ? Character.toLowerCase(word) : Character.toUpperCase(word);
                // A character with no child is retried once with its case flipped, so a stored
                // "AB" also matches "ab"; if neither form exists the walk ends and keeps any
                // length already recorded.
                nowMap = (Map)nowMap.get(newWord);
                if(nowMap == null){     //不存在，结束查找
                    break;
                }
                matchFlag++;
                if(!"1".equals(nowMap.get("isEnd"))){
                    continue;
                }
            }
            flag = true;
            // endLength changes only at word ends, so characters or spaces read after the last
            // complete word are not returned; with words "ab" and "abc", the text "abcd" gives 2
            // under the minimum rule and 3 otherwise.
            endLength = matchFlag;
            if(minMatchTYpe == matchType){   //最小规则，直接返回,最大规则还需继续查找
                break;
            }
        }
        return flag ? endLength : 0;
    }

    /**
     * 判断文字是否包含敏感字符
     * @param txt
     * @return
     */
    public static boolean isContainBadWord(String txt){
        //sensitiveWordMap是加载好的敏感词库
        if(null == wordMap || wordMap.isEmpty()){
            return false;
        }
        return isContainBadWord(txt, minMatchTYpe);      //判断语句中是否包含敏感字符
    }

    /**
     * 判断文字是否包含敏感字符
     * @param txt
     * @param matchType
     * @return
     */
    public static boolean isContainBadWord(String txt, int matchType){
        boolean flag = false;
        for(int i = 0 ; i < txt.length() ; i++){
            int matchFlag = checkBadWord(txt, i, matchType);
            if(matchFlag > 0){
                flag = true;
                break;
            }
        }
        return flag;
    }


    /**
     * 替换敏感字字符
     * @param txt
     * @param replaceChar
     * @return
     */
    public static String replaceBadWord( String txt,String replaceChar){
        return replaceBadWord(txt, minMatchTYpe, replaceChar);
    }

    /**
     * 替换敏感字字符
     * @param txt
     * @param matchType
     * @param replaceChar
     * @return
     */
    public static String replaceBadWord(String txt,int matchType,String replaceChar){
        String resultTxt = txt;
        Set<String> set = getBadWord(txt, matchType);     //获取所有的敏感词
        Iterator<String> iterator = set.iterator();
        String word = null;
        String replaceString = null;
        while (iterator.hasNext()) {
            word = iterator.next();
            replaceString = getReplaceChars(replaceChar, word.length());
            // String.replace masks every occurrence of the word anywhere in the text, one copy of
            // replaceChar per character, so "ab" with "*" becomes "**".
            resultTxt = resultTxt.replace(word, replaceString);
        }
        return resultTxt;
    }

    /**
     * 获取文字中的敏感词
     * @param txt
     * @return
     */
    public static Set<String> getBadWord(String txt){
        return getBadWord(txt, minMatchTYpe);
    }

    /**
     * 获取文字中的敏感词
     * @param txt
     * @param matchType
     * @return
     */
    public static Set<String> getBadWord(String txt , int matchType){
        Set<String> sensitiveWordList = new HashSet<String>();
        for(int i = 0 ; i < txt.length() ; i++){
            int length = checkBadWord(txt, i, matchType);    //判断是否包含敏感字符
            if(length > 0){    //存在,加入list中
                sensitiveWordList.add(txt.substring(i, i+length));
                // Skips past the match: with "ab" found in "xaby" at i = 1, i becomes 2 and the
                // loop increment resumes at 3; the Set keeps each distinct word once.
                i = i + length - 1;    //减1的原因，是因为for会自增
            }
        }
        return sensitiveWordList;
    }

    /**
     * 替换敏感字字符
     * @param replaceChar
     * @param length
     * @return
     */
    public static String getReplaceChars(String replaceChar,int length){
        String resultReplace = replaceChar;
        // Starts from one copy, so length 0 and length 1 both give replaceChar once, and length 3
        // gives three copies.
        for(int i = 1 ; i < length ; i++){
            resultReplace += replaceChar;
        }
        return resultReplace;
    }

    /**
     * 初始化，将所有关键词放到map中
     * @param keyWordSet 敏感词库
     */
    public static void addBadWordToHashMap(Set<String> keyWordSet) {
        // 初始化哈希表
        wordMap = new HashMap<String, String>(keyWordSet.size());
        String key = "";
        Map nowMap = null;
        Map<String, String> newWorMap = null;
        // 迭代key
        Iterator<String> iterator = keyWordSet.iterator();
        while(iterator.hasNext()){
            key = iterator.next();
            nowMap = wordMap;
            for(int i = 0 ; i < key.length() ; i++){
                char keyChar = key.charAt(i);       // 转换成char型
                // This local hides the static wordMap; it holds the existing child for keyChar, so
                // words with a shared prefix reuse the same nodes.
                Object wordMap = nowMap.get(keyChar);       // 获取

                if(wordMap != null){        // 如果存在该key，直接赋值
                    nowMap = (Map) wordMap;
                }else{     // 不存在则，则构建一个map，同时将isEnd设置为0，因为他不是最后一个
                    newWorMap = new HashMap<String, String>();
                    newWorMap.put("isEnd", "0");     // 不是最后一个
                    nowMap.put(keyChar, newWorMap);
                    nowMap = newWorMap;
                }
                // The last character's node is marked even if it already existed, so adding "ab"
                // after "abc" makes the "b" node an end while its "c" child stays; an empty word
                // adds nothing.
                if(i == key.length() - 1){
                    nowMap.put("isEnd", "1");    // 最后一个
                }
            }
        }
    }
}
