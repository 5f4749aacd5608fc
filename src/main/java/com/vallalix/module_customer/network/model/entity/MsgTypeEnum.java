/*
 * Maps the integer message-type codes to named constants: each constant keeps its code in type,
 * and getPayEnum turns a received code back into a constant, folding two codes onto each like
 * constant and sending any unknown code to MSG_DEFAULT.
 */
package com.vallalix.module_customer.network.model.entity;

/**
 * MSG_TYPE -> 消息类型
 */
public enum MsgTypeEnum {
//    1、发送点赞
//    15、接收点赞
//    3、商品卡片
//    4、订单卡片
//    5、分数卡片
//    6、图片
//    7、转人工
//    8、转人工回复
//    9、转人工提示
//    10、结束回话
//    11、视频
//    12、会话已结束
//    13、宝子被忽略了

    MSG_DEFAULT(0),
    /**
     * The like constants store 14 and 15, but getPayEnum also accepts 1 and 2 for them, so both
     * codes decode to the same constant.
     */
    MSG_LIKE_SEND(14),
    MSG_LIKE_RECEIVE(15),
    MSG_GOODS(3),
    MSG_ORDER(4),
    MSG_SCORE(5),
    MSG_IMAGE(6),
    MSG_ARTIFICIAL(7),
    MSG_ARTIFICIAL_RECEIVE(8),
    MSG_ARTIFICIAL_TIPS(9),
    MSG_ARTIFICIAL_END(10),

    MSG_VIDEO(11),
    MSG_END(12),
    MSG_OFFLINE(13);


    /**
     * getPayEnum(c.type) returns c for every constant, so this code survives a round trip through
     * the lookup.
     */
    public final int type;

    MsgTypeEnum(int type) {
        this.type = type;
    }

    /**
     * Decodes with a switch rather than by scanning values(), and the result is never null; e.g. 2
     * and 15 both give MSG_LIKE_RECEIVE, while 0, 16 or a negative code fall through to
     * MSG_DEFAULT.
     */
    public static MsgTypeEnum getPayEnum(int pType){
        switch (pType) {
            case 1:
            case 14:
                return MSG_LIKE_SEND;
            case 2:
            case 15:
                return MSG_LIKE_RECEIVE;
            case 3:
                return MSG_GOODS;
            case 4:
                return MSG_ORDER;
            case 5:
                return MSG_SCORE;
            case 6:
                return MSG_IMAGE;
            case 7:
                return MSG_ARTIFICIAL;
            case 8:
                return MSG_ARTIFICIAL_RECEIVE;
            case 9:
                return MSG_ARTIFICIAL_TIPS;
            case 10:
                return MSG_ARTIFICIAL_END;
            case 11:
                return MSG_VIDEO;
            case 12:
                return MSG_END;
            case 13:
                return MSG_OFFLINE;
            default:
                return MSG_DEFAULT;
        }
    }
}
