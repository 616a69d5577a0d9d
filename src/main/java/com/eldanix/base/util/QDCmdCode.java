/*
 * Defines short command codes and String notice codes as public constants. When the class loads,
 * reflection builds a lookup from each short value back to its field name. getCmdName uses that
 * lookup to turn a numeric code into its constant name, or into a hex label when no field holds
 * the value. Only short fields enter the lookup; the String constants stay outside it.
 */
package com.eldanix.base.util;

import android.text.TextUtils;
import android.util.SparseArray;

import java.lang.reflect.Field;
import java.util.Locale;

/**
 * All short values here are positive and fit a signed short; the largest is 1316.
 */
public class QDCmdCode {
    /**
     * Written in hex: 0x100 is 256, directly below CMD_GMR 257, CMD_OGA 258 and CMD_OGUA 259.
     */
    public static final short CMD_SEL = 0x100;
    public static final short COMMAND_DTB = 2;
    /**
     * 1314 belongs to the 1312 to 1316 run with COMMAND_SGL, COMMAND_GGL, COMMAND_CGL and
     * COMMAND_NET_GL; a separate run from 1296 to 1300 holds COMMAND_SPL, COMMAND_GPL,
     * COMMAND_UPL, COMMAND_CPL and COMMAND_NTF_PL.
     */
    public static final short COMMAND_UGL = 1314;
    public static final short CMD_LOUT = 13;
    public static final short CMD_LBOUT = 12;
    public static final short COMMAND_GSN = 413;
    /**
     * 0x80 is 128, one below COMMAND_AV 129.
     */
    public static final short CMD_SWRT = 0x80;
    public static final short COMMAND_MVU = 506;
    public static final short COMMAND_CCL = 113;
    public static final short COMMAND_INVITE_FRIEND = 507;
    public static final short COMMAND_CPL = 1299;
    public static final short COMMAND_SUI = 206;
    public static final short COMMAND_GLU = 416;
    public static final short CMD_NCT = 10;
    public static final short COMMAND_PWD = 209;
    public static final short COMMAND_GGL = 1313;
    public static final short COMMAND_RMU = 502;
    public static final short COMMAND_GGI = 405;
    public static final short COMMAND_GBS = 616;
    public static final short COMMAND_MSG = 601;
    public static final short CMD_AUC = 102;
    public static final short COMMAND_LGN = 7;
    public static final short COMMAND_BAR = 615;
    public static final short COMMAND_NET_GL = 1316;
    /**
     * 0x280 is 640.
     */
    public static final short COMMAND_FUN = 0x280;
    public static final short CMD_SUC = 100;
    public static final short CMD_OAD = 112;
    public static final short COMMAND_GUL = 500;
    public static final short COMMAND_NTF_ORG = 831;
    public static final short COMMAND_NTE_AV_SREQ = 822;
    public static final short COMMAND_COLLECT = 610;
    public static final short COMMAND_NTF_PL = 1300;
    public static final short COMMAND_NTE_AV_SRET = 823;
    public static final short COMMAND_NTE_FUN = 820;
    public static final short COMMAND_NTE_GROUP = 803;
    public static final short COMMAND_GMSG = 419;
    public static final short COMMAND_ACK = 604;
    public static final short COMMAND_NTE_AV_BEGIN = 821;
    public static final short COMMAND_FGET = 626;
    public static final short COMMAND_INVITE_FRIEND_NOTICE = 819;
    /**
     * Every COMMAND_NTE_ value in this class lies between 800 and 830, while the COMMAND_NTF_
     * values lie outside that block.
     */
    public static final short COMMAND_NTE_MSG = 800;
    public static final short COMMAND_SPL = 1296;
    public static final short CMD_GUPC = 1040;
    public static final short COMMAND_NTE_PLATFORM_USERPWD = 808;
    public static final short COMMAND_AV = 129;
    public static final short CMD_SSI = 120;
    public static final short CMD_GSSC = 118;
    public static final short COMMAND_NTE_WRT = 805;
    public static final short COMMAND_NTE_GNUSS = 817;
    public static final short COMMAND_GST = 406;
    public static final short COMMAND_NTE_GMSG = 804;
    public static final short COMMAND_DELETE_COLLECT = 612;
    public static final short COMMAND_CGR = 503;
    /**
     * 0x303 is 771; together with CMD_CST 769, CMD_ULS 770 and CMD_CGUS 772 it forms a run just
     * above COMMAND_SSB 768.
     */
    public static final short CMD_CLG = 0x303;
    public static final short CMD_SOU = 121;
    public static final short COMMAND_UPL = 1298;
    public static final short COMMAND_GUI = 205;
    public static final short COMMAND_GSMN = 456;
    public static final short CMD_RLG = 9;
    public static final short CMD_CGUS = 0x304;
    public static final short COMMAND_GIU = 417;
    public static final short COMMAND_GLT = 400;
    /**
     * 825 is also the value of COMMAND_NTE_AV_MEETING and COMMAND_NTE_DELETE_COLLECT, so
     * getCmdName(825) can return only one of these three names.
     */
    public static final short COMMAND_NTE_COLLECT = 825;
    public static final short COMMAND_GDT = 404;
    public static final short COMMAND_SGL = 1312;
    public static final short COMMAND_NTE_OUT = 810;
    public static final short COMMAND_GSM = 409;
    public static final short CMD_OGA = 258;
    public static final short COMMAND_NTE_AV_PLATFORM_RET = 824;
    public static final short COMMAND_DC = 599;
    public static final short COMMAND_GBW = 280;
    /**
     * 901 sits directly after CMD_PMSG 900.
     */
    public static final short CMD_PNMSG = 901;
    public static final short COMMAND_RNG = 504;
    public static final short CMD_CVU = 115;
    public static final short CMD_HOUT = 17;
    public static final short CMD_ULS = 0x302;
    public static final short COMMAND_NTE_PLATFORM_USERINFO = 807;
    public static final short COMMAND_NTE_AV = 830;
    public static final short COMMAND_FCANCEL = 629;
    public static final short CMD_DEFRIEND = 509;
    public static final short COMMAND_OUT = 11;
    public static final short COMMAND_GACK = 449;
    public static final short COMMAND_GRU = 418;
    public static final short COMMAND_GOUI = 203;
    public static final short CMD_SMM = 605;
    public static final short COMMAND_FOK = 628;
    public static final short COMMAND_GET = 402;
    public static final short COMMAND_GET_MESSAGE_CODE = 32;
    public static final short COMMAND_AUR = 501;
    /**
     * 0x25e is 606, between CMD_SMM 605 and COMMAND_SREQ 607.
     */
    public static final short CMD_MRV = 0x25e;
    public static final short COMMAND_NTE_OPM = 801;
    public static final short CMD_GMR = 257;
    public static final short COMMAND_AV_MEETING = 609;
    public static final short COMMAND_NTE_POPM = 811;
    public static final short COMMAND_GMS = 466;
    public static final short COMMAND_GGN = 414;
    public static final short COMMAND_FDATA = 625;
    public static final short CMD_CON = 226;
    public static final short COMMAND_DLG = 505;
    public static final short COMMAND_GSMF = 411;
    public static final short COMMAND_DGM = 465;
    public static final short COMMAND_NTF_GMEETING = 853;
    public static final short COMMAND_GOI = 202;
    public static final short COMMAND_FUPLOAD = 624;
    public static final short COMMAND_NTF_GBW = 852;
    public static final short CMD_CST = 0x301;
    public static final short COMMAND_CGL = 1315;
    public static final short CMD_GUT = 410;
    public static final short CMD_GUC = 225;
    public static final short COMMAND_NTE_PGOPM = 812;
    public static final short CMD_HLG = 16;
    public static final short COMMAND_GPL = 1297;
    public static final short COMMAND_NTE_SSCF = 814;
    public static final short COMMAND_NTE_USERINFO = 806;
    public static final short COMMAND_NTF_RU = 855;
    public static final short COMMAND_NTE_SCF = 813;
    public static final short CMD_GGM = 408;
    public static final short COMMAND_SMR = 603;
    public static final short COMMAND_GAO = 200;
    public static final short CMD_GUP = 207;
    public static final short CMD_OGUA = 259;
    public static final short COMMAND_SREQ = 607;
    public static final short CMD_GMU = 204;
    public static final short COMMAND_SRET = 608;
    public static final short COMMAND_FINFO = 630;
    public static final short COMMAND_GCT = 401;
    public static final short COMMAND_FSTART = 627;
    public static final short COMMAND_NTE_NUSS = 802;
    public static final short CMD_DUC = 227;
    public static final short COMMAND_OLF = 600;
    public static final short CMD_PMSG = 900;
    public static final short CMD_CSU = 116;
    public static final short CMD_GSC = 117;
    public static final short CMD_PST = 224;
    public static final short CMD_SOUN = 122;
    public static final short COMMAND_GOLF = 464;
    public static final short COMMAND_DELETE_FRIEND = 510;
    public static final short CMD_SVUC = 101;
    public static final short CMD_GSI = 119;
    public static final short CMD_GLN = 415;
    public static final short CMD_SUP = 208;
    public static final short COMMAND_ALLOW_OR_REFUSE_INVITE = 508;
    public static final short COMMAND_GET_APP = 264;
    public static final short COMMAND_GET_COLLECT = 611;
    public static final short COMMAND_GGMF = 412;
    public static final short COMMAND_GMF = 403;
    public static final short COMMAND_GOM = 201;
    public static final short COMMAND_GRM = 420;
    public static final short COMMAND_GSR = 448;
    public static final short COMMAND_GUO = 407;
    public static final short COMMAND_MUSER = 614;
    /**
     * Same value as COMMAND_NTE_COLLECT and the next field, so a comparison against any of the
     * three matches all of them.
     */
    public static final short COMMAND_NTE_AV_MEETING = 825;
    public static final short COMMAND_NTE_DELETE_COLLECT = 825;
    public static final short COMMAND_NTE_GAO = 815;
    public static final short COMMAND_NTE_GOUI = 816;
    public static final short COMMAND_RCM = 602;
    public static final short COMMAND_SCL = 114;
    public static final short COMMAND_SLGA = 266;
    public static final short COMMAND_SSB = 768;

    /**
     * The reflective scan skips String fields because getShort cannot read them, so getCmdName
     * never returns these names.
     */
    public static final String NTYTYPE_GROUP_NRO = "NRO";
    public static final String NTYTYPE_GROUP_NNC = "NNC";

    public static final String NTE_GROUP_EUA = "EUA";
    public static final String NTE_GROUP_EGT = "EGT";
    public static final String NTE_GROUP_NNN = "NNN";
    public static final String NTE_GROUP_ERA = "ERA";
    public static final String NTE_GROUP_NUA = "NUA";
    public static final String NTE_GROUP_EGC = "EGC";
    public static final String NTE_GROUP_EGF = "EGF";
    public static final String NTE_GROUP_EGM = "EGM";
    public static final String NTE_GROUP_NRA = "NRA";


    /**
     * Codes of three or four letters; like the group codes above, they are plain String constants
     * outside cmdMap.
     */
    public static final String NOTICE_FRIEND_MOV = "MOV";
    public static final String NOTICE_FRIEND_REG = "REG";
    public static final String NOTICE_FRIEND_AUI = "AUI";
    public static final String NOTICE_FRIEND_NREM = "NREM";
    public static final String NOTICE_FRIEND_PPBU = "PPBU";
    public static final String NOTICE_FRIEND_RIG = "RIG";
    public static final String NOTICE_FRIEND_NPBU = "NPBU";
    public static final String NOTICE_FRIEND_NIVU = "NIVU";
    public static final String NOTICE_FRIEND_PIVU = "PIVU";
    public static final String NOTICE_FRIEND_NIVR = "NIVR";
    public static final String NOTICE_FRIEND_PIVR = "PIVR";
    public static final String NOTICE_FRIEND_REM = "REM";
    public static final String NOTICE_FRIEND_NEG = "NEG";

    /**
     * Must be initialised before the static block below, because static initialisers run in
     * textual order; SparseArray keys on int, so each short is widened on put and get.
     */
    private static SparseArray<String> cmdMap = new SparseArray<>();

    static {
        // getFields returns only public fields, so the private cmdMap is not visited, but the
        // String constants are, and the catch below handles them.
        Field[] cmds = QDCmdCode.class.getFields();
        for (Field field : cmds) {
            try {
                // getShort throws IllegalArgumentException for a field that is not a short, and
                // the empty catch skips that field; null is passed because every field read here
                // is static.
                short cmd = field.getShort(null);
                String name = field.getName();
                // For equal values a later put replaces the earlier entry, and getFields
                // guarantees no order, so which of several same-valued names wins is not fixed.
                cmdMap.put(cmd, name);
            } catch (Exception e) {
            }
        }
    }

    /**
     * SparseArray.get gives null for an unknown key, which TextUtils.isEmpty also treats as empty;
     * an unknown 0x999 becomes "UNKNOWN 0x999", and a negative short would be sign-extended first,
     * so -1 becomes "UNKNOWN 0xFFFFFFFF".
     */
    public static String getCmdName(short cmd) {
        String name = cmdMap.get(cmd);
        if (TextUtils.isEmpty(name)) {
            name = "UNKNOWN 0x" + Integer.toHexString(cmd).toUpperCase(Locale.getDefault());
        }
        return name;
    }
}
